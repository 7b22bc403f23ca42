package garteto.ads;

/**
 * Runs an AsyncCallable for a CallableFutureTask; the task then follows the returned future.
 */
public final class AsyncCallableTask<V> extends InterruptibleTask<ListenableFuture<V>> {
    public final CallableFutureTask<V> task;
    public final AsyncCallable<V> callable;

    public AsyncCallableTask(CallableFutureTask<V> task, AsyncCallable<V> callable) {
        if (callable == null) {
            throw new NullPointerException();
        }
        this.task = task;
        this.callable = callable;
    }

    @Override
    public final boolean isDone() {
        return this.task.isDone();
    }

    @Override
    public final ListenableFuture<V> runTask() throws Exception {
        ListenableFuture<V> result = this.callable.call();
        return AdLog.checkNotNullFormatted(result, "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", this.callable);
    }

    @Override
    public final void complete(ListenableFuture<V> result, Throwable error) {
        if (error == null) {
            this.task.setFuture(result);
        } else {
            this.task.setException(error);
        }
    }

    @Override
    public final String describe() {
        return this.callable.toString();
    }
}
