/*
 * Delivers a cancellation to an OnCanceledDispatcher's listener on the executor's thread, holding
 * the dispatcher's lock.
 */
package garteto.tasks;

final public class CanceledDispatchRunnable implements Runnable {

    public final OnCanceledDispatcher dispatcher;

    public CanceledDispatchRunnable(OnCanceledDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        synchronized (this.dispatcher.lock) {
            // Checked again here because cancel() may have cleared the listener after this
            // runnable was scheduled.
            if (this.dispatcher.listener != null) {
                this.dispatcher.listener.onCanceled();
            }
        }
    }
}
