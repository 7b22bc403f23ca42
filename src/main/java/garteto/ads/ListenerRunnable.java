package garteto.ads;

/**
 * Hands one listener to the operation; a failure is logged and goes no further.
 */
public final class ListenerRunnable<ListenerT> implements Runnable {
    public final ThrowingListener<ListenerT> operation;
    public final ListenerT listener;

    public ListenerRunnable(ThrowingListener<ListenerT> operation, ListenerT listener) {
        this.operation = operation;
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            this.operation.accept(this.listener);
        } catch (Throwable t) {
            AdLog.logError(t, "EventEmitter.notify");
            AdLog.logError("Event emitter exception.", t);
        }
    }
}
