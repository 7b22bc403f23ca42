package garteto.ads;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * A future that, once its input future succeeds, applies a function to the input's value on the
 * given executor. A failed or cancelled input fails or cancels this future the same way.
 */
public abstract class AbstractTransformFuture<I, O, F, T> extends TimedFuture<O> implements Runnable {
    @NullableDecl public ListenableFuture<? extends I> inputFuture;
    @NullableDecl public F function;

    public AbstractTransformFuture(ListenableFuture<? extends I> inputFuture, F function) {
        if (inputFuture == null || function == null) {
            throw new NullPointerException();
        }
        this.inputFuture = inputFuture;
        this.function = function;
    }

    /**
     * The input's value mapped by the function, on the executor.
     */
    public static <I, O> ListenableFuture<O> create(ListenableFuture<I> input, Converter<? super I, ? extends O> function, Executor executor) {
        TransformingFuture<I, O> output = new TransformingFuture<>(input, function);
        input.addListener(output, rejectionPropagating(executor, output));
        return output;
    }

    public static <I, O> ListenableFuture<O> transform(ListenableFuture<I> input, Converter<? super I, ? extends O> function, Executor executor) {
        return create(input, function, executor);
    }

    /**
     * The future the function returns for the input's value; the function runs on the executor.
     */
    public static <I, O> ListenableFuture<O> transform(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        AsyncTransformingFuture<I, O> output = new AsyncTransformingFuture<>(input, function);
        input.addListener(output, rejectionPropagating(executor, output));
        return output;
    }

    public static <I, O> ListenableFuture<O> create(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return transform(input, function, executor);
    }

    public static <I, O> ListenableFuture<O> transformAsync(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return transform(input, function, executor);
    }

    public static <I, O> ListenableFuture<O> catchingAsync(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return transform(input, function, executor);
    }

    /**
     * Follows the input; if it fails with the exception type, the fallback's future takes over.
     */
    public static <V, X extends Throwable> ListenableFuture<V> catching(ListenableFuture<? extends V> input, Class<X> exceptionType, AsyncFunction<? super X, ? extends V> fallback, Executor executor) {
        AsyncTransformFuture<V, X> output = new AsyncTransformFuture<>(input, exceptionType, fallback);
        input.addListener(output, rejectionPropagating(executor, output));
        return output;
    }

    /**
     * Follows the input; if it fails with the exception type, the fallback's value is the result.
     */
    public static <V, X extends Throwable> ListenableFuture<V> catching(ListenableFuture<? extends V> input, Class<X> exceptionType, Converter<? super X, ? extends V> fallback, Executor executor) {
        CatchingFuture.Sync<V, X> output = new CatchingFuture.Sync<>(input, exceptionType, fallback);
        input.addListener(output, rejectionPropagating(executor, output));
        return output;
    }

    /**
     * An executor that fails the future when the given executor rejects its task.
     */
    public static Executor rejectionPropagating(Executor executor, BaseFuture<?> future) {
        if (executor == InlineExecutor.INSTANCE) {
            return executor;
        }
        return command -> {
            try {
                executor.execute(command);
            } catch (RejectedExecutionException e) {
                future.setException(e);
            }
        };
    }

    @Override
    public final void run() {
        ListenableFuture<? extends I> input = this.inputFuture;
        F fn = this.function;
        if (isCancelled() || input == null || fn == null) {
            return;
        }
        this.inputFuture = null;
        if (input.isCancelled()) {
            setFuture((ListenableFuture) input);
            return;
        }
        I sourceResult;
        try {
            sourceResult = AdLog.getUninterruptibly(input);
        } catch (CancellationException e) {
            cancel(false);
            return;
        } catch (ExecutionException e) {
            setException(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            setException(e);
            return;
        }
        T transformResult;
        try {
            transformResult = (T) doTransform(fn, sourceResult);
        } catch (Throwable t) {
            setException(t);
            return;
        } finally {
            this.function = null;
        }
        setResult(transformResult);
    }

    public abstract Object doTransform(Object function, @NullableDecl Object input) throws Exception;

    public abstract void setResult(@NullableDecl Object result);

    @Override
    public final void done() {
        ListenableFuture<? extends I> input = this.inputFuture;
        if (input != null && isCancelled()) {
            input.cancel(wasInterrupted());
        }
        this.inputFuture = null;
        this.function = null;
    }

    @Override
    public final String pendingToString() {
        ListenableFuture<? extends I> input = this.inputFuture;
        F fn = this.function;
        String inputString = input != null ? "inputFuture=[" + input + "], " : "";
        if (fn != null) {
            return inputString + "function=[" + fn + "]";
        }
        return input != null ? inputString.substring(0, inputString.length() - 2) : super.pendingToString();
    }

    /**
     * The transform whose function returns a future; this future then follows that one.
     */
    public static final class AsyncTransformingFuture<I, O> extends AbstractTransformFuture<I, O, AsyncFunction<? super I, ? extends O>, ListenableFuture<? extends O>> {
        public AsyncTransformingFuture(ListenableFuture<? extends I> input, AsyncFunction<? super I, ? extends O> function) {
            super(input, function);
        }

        @Override
        public final Object doTransform(Object function, @NullableDecl Object input) throws Exception {
            AsyncFunction asyncFunction = (AsyncFunction) function;
            return AdLog.checkNotNullFormatted(asyncFunction.apply(input), "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", asyncFunction);
        }

        @Override
        public final void setResult(@NullableDecl Object result) {
            setFuture((ListenableFuture) result);
        }
    }
}
