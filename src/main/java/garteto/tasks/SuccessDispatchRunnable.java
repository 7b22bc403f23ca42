package garteto.tasks;

final public class SuccessDispatchRunnable implements Runnable {

    public final OnSuccessDispatcher dispatcher;

    public final TaskResult task;

    public SuccessDispatchRunnable(OnSuccessDispatcher dispatcher, TaskResult task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        // Rechecks under the lock so a cancel after scheduling suppresses the call; the listener
        // runs while holding the lock.
        synchronized (this.dispatcher.lock) {
            if (this.dispatcher.listener != null) {
                this.dispatcher.listener.onSuccess(this.task.getResult());
            }
        }
    }
}
