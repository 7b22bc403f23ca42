/*
 * Runnable holding a ListenerOwner, an id and a delay. run() only checks the owner's listener and
 * raises a NullPointerException through throw null when that listener is absent.
 */
package garteto.ads;

public final class DeferredRunnable implements Runnable {
    public final ListenerOwner owner;
    public final int id;
    public final long delayMs;

    public DeferredRunnable(ListenerOwner listenerOwner, int i, long j) {
        this.owner = listenerOwner;
        this.id = i;
        this.delayMs = j;
    }

    @Override
    public final void run() {
        if (this.owner.listener == null) {
            throw null;
        }
    }
}
