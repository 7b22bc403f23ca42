/*
 * Runs a Callable as an InterruptibleTask and reports its outcome into a CallableFutureTask: a
 * returned value sets the future, and a thrown error completes it exceptionally.
 */
package garteto.ads;

import java.util.concurrent.Callable;

public final class CallableFuture2 extends InterruptibleTask {
    public final CallableFutureTask task;

    public final Callable callable;

    public CallableFuture2(CallableFutureTask task, Callable callable) {
        this.task = task;
        // A null callable is rejected at construction with a NullPointerException.
        if (callable == null) {
            throw null;
        }
        this.callable = callable;
    }

    @Override
    public final void complete(Object result, Throwable error) {
        if (error == null) {
            this.task.set(result);
            return;
        }
        this.task.setException(error);
    }

    @Override
    public final Object runTask() throws Exception {
        return this.callable.call();
    }

    @Override
    public final boolean isDone() {
        // Whether the work is done is read from the target future, so once that future has
        // completed, the task counts as done.
        return this.task.isDone();
    }

    @Override
    public final String describe() {
        return this.callable.toString();
    }
}
