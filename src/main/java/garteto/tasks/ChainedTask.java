/*
 * Links a success continuation to the task it produces. Each addOnCompleteListener call runs a
 * ChainedTaskRunnable on the stored executor. The three listener callbacks copy a later task's
 * success, failure or cancellation into continuationTask. cancel is unsupported and always throws.
 */
package garteto.tasks;

import java.util.concurrent.Executor;

final public class ChainedTask<TResult, TContinuationResult> implements OnCanceledListener, OnFailureListener, OnSuccessListener<TContinuationResult>, Task<TResult> {

    public final Executor executor;

    public final SuccessContinuation<TResult, TContinuationResult> successContinuation;

    public final TaskImpl<TContinuationResult> continuationTask;

    @Override
    public final void cancel() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void addOnCompleteListener(TaskResult<TResult> task) {
        // The executor decides which thread runs the chained step; with the immediate executor it
        // runs inline on the caller.
        this.executor.execute(new ChainedTaskRunnable(this, task));
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        // The three callbacks forward outcomes unchanged; continuationTask is the only state they
        // touch.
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

    public ChainedTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> successContinuation, TaskImpl<TContinuationResult> continuationTask) {
        this.executor = executor;
        this.successContinuation = successContinuation;
        this.continuationTask = continuationTask;
    }
}
