/*
 * Delivers a finished task to an OnCompleteDispatcher's listener on the executor's thread,
 * whatever its outcome.
 */
package garteto.tasks;

final public class CompleteDispatchRunnable implements Runnable {

    public final OnCompleteDispatcher dispatcher;

    public final TaskResult task;

    public CompleteDispatchRunnable(OnCompleteDispatcher dispatcher, TaskResult task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (this.dispatcher.lock) {
            // Checked again under the lock because cancel() may have cleared the listener since
            // this was scheduled.
            if (this.dispatcher.listener != null) {
                this.dispatcher.listener.onComplete(this.task);
            }
        }
    }
}
