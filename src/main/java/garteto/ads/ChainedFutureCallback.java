/*
 * Handles a TaskResult by running its futures as one sequential chain on the owner's executor,
 * then reporting to the wrapped callback. On failure the callback hears the error first, and
 * TaskRunner2.runTask is then called with the owner. A null or empty task list skips chaining and
 * posts a DelayedReportTask instead.
 */
package garteto.ads;

import java.util.List;
import java.util.concurrent.Executor;

public final class ChainedFutureCallback implements DbCallback<TaskResult> {
    public final TaskRunner2 owner;
    public final DbCallback callback;

    public ChainedFutureCallback(TaskRunner2 owner, DbCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.callback.onFailure(throwable);
        TaskRunner2.runTask(this.owner);
    }

    @Override
    public final void onSuccess(TaskResult result) {
        TaskRunner2 owner = this.owner;
        List<ListenableFuture<Void>> list = result.tasks;
        DbCallback callback = this.callback;
        if (owner == null) {
            // Throwing null raises a NullPointerException, so a missing owner fails here.
            throw null;
        } else if (list == null || list.isEmpty()) {
            owner.executor.execute(new DelayedReportTask(callback));
        } else {
            // Chain the tasks one after another, each continuing even if the previous one failed.
            ListenableFuture future = AdLog.immediateFuture(null);
            for (ListenableFuture listenableFuture : list) {
                // Each pass wraps the previous link: catching swaps any failure for the
                // CallbackFallback result, then transform hands that to a ChainStep for the next
                // future.
                future = AbstractTransformFuture.transform(AbstractTransformFuture.catching(future, Throwable.class, new CallbackFallback(callback), owner.executor), new ChainStep(owner, callback, listenableFuture), owner.executor);
            }
            ReleasingListener releasingListener = new ReleasingListener(owner, callback);
            Executor executor = owner.executor;
            // The listener sits on the last link only, so it runs after the whole chain has
            // settled.
            future.addListener(new FutureCallbackRunner<>(future, releasingListener), executor);
        }
    }
}
