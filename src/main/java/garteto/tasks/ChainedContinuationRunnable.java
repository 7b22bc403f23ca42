/*
 * Runs a continuation that itself returns a TaskResult, then subscribes the owning
 * ContinuationListener to that returned task. That task's success, failure or cancellation is then
 * copied into the continuation task.
 */
package garteto.tasks;

final public class ChainedContinuationRunnable implements Runnable {

    public final ContinuationListener listener;

    public final TaskResult task;

    public ChainedContinuationRunnable(ContinuationListener listener, TaskResult task) {
        this.listener = listener;
        this.task = task;
    }

    @Override
    public final void run() {
        TaskResult next;
        try {
            next = (TaskResult) this.listener.continuation.continueWith(this.task);
        } catch (TaskContinuationException e) {
            // A TaskContinuationException is unwrapped when its cause is an Exception; otherwise
            // the wrapper itself becomes the failure.
            if (e.getCause() instanceof Exception) {
                this.listener.continuationTask.trySetException((Exception) e.getCause());
            } else {
                this.listener.continuationTask.trySetException(e);
            }
            return;
        } catch (Exception e) {
            this.listener.continuationTask.trySetException(e);
            return;
        }
        // A null returned task settles the continuation task with a NullPointerException instead
        // of failing later when listeners are added.
        if (next == null) {
            this.listener.continuationTask.trySetException(new NullPointerException("Continuation returned null"));
            return;
        }
        // The IMMEDIATE executor makes the listener run on whichever thread completes the returned
        // task, with no extra hop.
        next.addOnSuccessListener(TaskExecutors.IMMEDIATE, this.listener);
        next.addOnFailureListener(TaskExecutors.IMMEDIATE, this.listener);
        next.addOnCanceledListener(TaskExecutors.IMMEDIATE, this.listener);
    }
}
