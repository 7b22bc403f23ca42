/*
 * Runs a value continuation for a finished task. If the source task was cancelled, the
 * continuation is skipped and the output task is cancelled. Otherwise the continuation's value or
 * exception is written into the output task.
 */
package garteto.tasks;

final public class ContinuationRunnable implements Runnable {

    public final ContinuationExecutor continuationExecutor;

    public final TaskResult task;

    public ContinuationRunnable(ContinuationExecutor continuationExecutor, TaskResult task) {
        this.continuationExecutor = continuationExecutor;
        this.task = task;
    }

    @Override
    public final void run() {
        // The cast requires the task to be a TaskImpl; any other TaskResult throws
        // ClassCastException here.
        if (((TaskImpl) this.task).cancelled) {
            this.continuationExecutor.continuationTask.trySetCancelled();
            return;
        }
        Object result;
        try {
            result = this.continuationExecutor.continuation.continueWith(this.task);
        } catch (TaskContinuationException e) {
            // A TaskContinuationException is unwrapped when its cause is an Exception; otherwise
            // the wrapper itself becomes the failure.
            if (e.getCause() instanceof Exception) {
                this.continuationExecutor.continuationTask.trySetException((Exception) e.getCause());
            } else {
                this.continuationExecutor.continuationTask.trySetException(e);
            }
            return;
        } catch (Exception e) {
            this.continuationExecutor.continuationTask.trySetException(e);
            return;
        }
        // A null value from the continuation is passed on as the result; unlike the chained
        // runnable, this path does not reject null.
        this.continuationExecutor.continuationTask.trySetResult(result);
    }
}
