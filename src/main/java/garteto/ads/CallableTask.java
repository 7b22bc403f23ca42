package garteto.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * The callable of a CallableFuture, run on its executor once every input is done; its result or
 * failure completes the future.
 */
public final class CallableTask<V> extends InterruptibleTask<V> {
    public final CallableFuture<V> owner;
    public final Callable<V> callable;
    public final Executor executor;
    /**
     * Whether a rejection by the executor fails the future; cleared once the task has started.
     */
    public boolean reportFailures = true;

    public CallableTask(CallableFuture<V> owner, Callable<V> callable, Executor executor) {
        this.owner = owner;
        this.callable = callable;
        this.executor = executor;
    }

    @Override
    public final boolean isDone() {
        return this.owner.isDone();
    }

    @Override
    public final V runTask() throws Exception {
        this.reportFailures = false;
        return this.callable.call();
    }

    @Override
    public final void complete(V result, Throwable error) {
        this.owner.task = null;
        if (error == null) {
            this.owner.set(result);
        } else if (error instanceof ExecutionException) {
            this.owner.setException(error.getCause());
        } else if (error instanceof CancellationException) {
            this.owner.cancel(false);
        } else {
            this.owner.setException(error);
        }
    }

    @Override
    public final String describe() {
        return this.callable.toString();
    }
}
