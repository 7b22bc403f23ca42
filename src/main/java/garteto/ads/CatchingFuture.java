package garteto.ads;

import java.util.concurrent.ExecutionException;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * A future that follows its input, except that a failure of the given exception type is handed
 * to a fallback function, whose result then completes this future.
 */
public abstract class CatchingFuture<V, X extends Throwable, F, T> extends TimedFuture<V> implements Runnable {
    @NullableDecl public ListenableFuture<? extends V> inputFuture;
    @NullableDecl public Class<X> exceptionType;
    @NullableDecl public F fallback;

    public CatchingFuture(ListenableFuture<? extends V> inputFuture, Class<X> exceptionType, F fallback) {
        if (inputFuture == null || exceptionType == null || fallback == null) {
            throw new NullPointerException();
        }
        this.inputFuture = inputFuture;
        this.exceptionType = exceptionType;
        this.fallback = fallback;
    }

    @Override
    public final void run() {
        ListenableFuture<? extends V> input = this.inputFuture;
        Class<X> type = this.exceptionType;
        F fn = this.fallback;
        if (input == null || type == null || fn == null || isCancelled()) {
            return;
        }
        this.inputFuture = null;
        V sourceResult = null;
        Throwable throwable = null;
        try {
            sourceResult = AdLog.getUninterruptibly(input);
        } catch (ExecutionException e) {
            throwable = e.getCause();
        } catch (Throwable e) {
            throwable = e;
        }
        if (throwable == null) {
            set(sourceResult);
            return;
        }
        if (!type.isInstance(throwable)) {
            setFuture((ListenableFuture) input);
            return;
        }
        Object fallbackResult;
        try {
            fallbackResult = applyTransform(fn, throwable);
        } catch (Throwable t) {
            setException(t);
            return;
        } finally {
            this.exceptionType = null;
            this.fallback = null;
        }
        setResultFromInput(fallbackResult);
    }

    public abstract Object applyTransform(Object function, Throwable cause) throws Exception;

    public abstract void setResultFromInput(@NullableDecl Object result);

    @Override
    public final void done() {
        ListenableFuture<? extends V> input = this.inputFuture;
        if (input != null && isCancelled()) {
            input.cancel(wasInterrupted());
        }
        this.inputFuture = null;
        this.exceptionType = null;
        this.fallback = null;
    }

    @Override
    public final String pendingToString() {
        ListenableFuture<? extends V> input = this.inputFuture;
        Class<X> type = this.exceptionType;
        F fn = this.fallback;
        if (input != null && type != null && fn != null) {
            return "inputFuture=[" + input + "], exceptionType=[" + type + "], fallback=[" + fn + "]";
        }
        return super.pendingToString();
    }

    /**
     * The fallback returns the value itself.
     */
    public static final class Sync<V, X extends Throwable> extends CatchingFuture<V, X, Converter<? super X, ? extends V>, V> {
        public Sync(ListenableFuture<? extends V> input, Class<X> exceptionType, Converter<? super X, ? extends V> fallback) {
            super(input, exceptionType, fallback);
        }

        @Override
        public final Object applyTransform(Object function, Throwable cause) {
            return ((Converter) function).convert(cause);
        }

        @Override
        public final void setResultFromInput(@NullableDecl Object result) {
            set((V) result);
        }
    }
}
