package garteto.ads;

/**
 * Posted by EventListener on its owner's executor for an accepted event. Stand-in: what the SDK
 * does with the event is not shown in this tree, so run() does nothing.
 */
public final class EventRunnable implements Runnable {
    public final EventListener listener;

    public EventRunnable(EventListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
    }
}
