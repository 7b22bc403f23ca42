/*
 * Delivers a failed task's exception to an OnFailureDispatcher's listener on the executor's
 * thread.
 */
package garteto.tasks;

final public class FailureDispatchRunnable implements Runnable {

    public final OnFailureDispatcher dispatcher;

    public final TaskResult task;

    public FailureDispatchRunnable(OnFailureDispatcher dispatcher, TaskResult task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (this.dispatcher.lock) {
            // Checked again under the lock because cancel() may have cleared the listener since
            // this was scheduled.
            if (this.dispatcher.listener != null) {
                this.dispatcher.listener.onFailure(this.task.getException());
            }
        }
    }
}
