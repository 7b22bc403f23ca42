package garteto.ads;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * One labelled task of a request: its future is built up step by step, and build hands it out
 * while telling the factory's listener when it is submitted, starts and ends.
 */
public final class TaskRequest<O> {
    public final AbstractRequestFactory factory;
    public final Object tag;
    public final String name;
    public final ListenableFuture<?> inputFuture;
    public final List<ListenableFuture<?>> inputs;
    public final ListenableFuture<O> future;

    public TaskRequest(AbstractRequestFactory factory, Object tag, ListenableFuture<?> inputFuture, List inputs, ListenableFuture<O> future) {
        this(factory, tag, null, inputFuture, inputs, future);
    }

    public TaskRequest(AbstractRequestFactory factory, Object tag, String name, ListenableFuture<?> inputFuture, List inputs, ListenableFuture<O> future) {
        this.factory = factory;
        this.tag = tag;
        this.name = name;
        this.inputFuture = inputFuture;
        this.inputs = inputs;
        this.future = future;
    }

    public final <X extends Throwable> TaskRequest<O> mapError(Class<X> exceptionType, AsyncFunction<? super X, ? extends O> fallback) {
        return next(AbstractTransformFuture.catching(this.future, exceptionType, fallback, this.factory.scheduler));
    }

    public final TaskRequest<O> withTimeout(long timeout, TimeUnit unit) {
        return next(AdLog.withTimeout(this.future, timeout, unit, this.factory.executor));
    }

    /**
     * The task that maps this task's value to the future the function gives.
     */
    public final <T> TaskRequest<T> transform(AsyncFunction<? super O, ? extends T> function) {
        return next(AbstractTransformFuture.transformAsync(this.future, function, this.factory.scheduler));
    }

    public final <T> TaskRequest<T> next(ListenableFuture<T> future) {
        return new TaskRequest<>(this.factory, this.tag, this.name, this.inputFuture, this.inputs, future);
    }

    /**
     * The task's future under its label; the listener hears of it now, when its input is done and
     * when it ends.
     */
    public final LabeledForwardingFuture<Object, O> build() {
        String label = this.name != null ? this.name : String.valueOf(this.tag);
        LabeledForwardingFuture<Object, O> task = new LabeledForwardingFuture<>(this.tag, label, this.future);
        TaskListener listener = this.factory.listener;
        listener.onTaskSubmitted(task);
        this.inputFuture.addListener(() -> listener.onTaskStarted(task), ExecutorPools.directExecutor);
        task.addListener(new FutureCallbackRunner<>(task, new ResultCallbackAdapter(this, task)), ExecutorPools.directExecutor);
        return task;
    }
}
