/*
 * Forwards the two stored ints to the owner's listener as a size change when the runnable runs.
 */
package garteto.ads;

public final class DeferredCallbackRunnable implements Runnable {

    public final int firstArg;
    public final FlushOwner owner;
    public final int secondArg;

    public DeferredCallbackRunnable(FlushOwner owner, int firstArg, int secondArg) {
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        // The listener is read when run executes, not at construction, so a listener that is null
        // at that moment makes the run do nothing.
        AdViewListener adViewListener = this.owner.listener;
        if (adViewListener != null) {
            adViewListener.onSizeChanged(this.firstArg, this.secondArg);
        }
    }
}
