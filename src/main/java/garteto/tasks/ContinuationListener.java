/*
 * Handles continuations that return a TaskResult instead of a plain value. Each completion notice
 * runs a ChainedContinuationRunnable on the executor. That runnable subscribes this object to the
 * task the continuation returns. The three listener callbacks then copy that task's success,
 * failure or cancellation into continuationTask. cancel is unsupported and always throws.
 */
package garteto.tasks;

import java.util.concurrent.Executor;

final public class ContinuationListener<TResult, TContinuationResult> implements OnCanceledListener, OnFailureListener, OnSuccessListener<TContinuationResult>, Task<TResult> {

    public final Executor executor;

    public final Continuation<TResult, TaskResult<TContinuationResult>> continuation;

    public final TaskImpl<TContinuationResult> continuationTask;

    @Override
    public final void cancel() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void addOnCompleteListener(TaskResult<TResult> task) {
        this.executor.execute(new ChainedContinuationRunnable(this, task));
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        // Reached through the listeners added by ChainedContinuationRunnable, once the returned
        // task finishes.
        this.continuationTask.trySetResult(result);
    }

    @Override
    public final void onFailure(Exception exception) {
        this.continuationTask.trySetException(exception);
    }

    @Override
    public final void onCanceled() {
        this.continuationTask.trySetCancelled();
    }

    public ContinuationListener(Executor executor, Continuation<TResult, TaskResult<TContinuationResult>> continuation, TaskImpl<TContinuationResult> continuationTask) {
        this.executor = executor;
        this.continuation = continuation;
        this.continuationTask = continuationTask;
    }
}
