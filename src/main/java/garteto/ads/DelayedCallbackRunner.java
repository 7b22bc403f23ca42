/*
 * Runnable that tells the owner's ad view listener the ad was opened, if a listener is set.
 */
package garteto.ads;

public final class DelayedCallbackRunner implements Runnable {
    public final FlushOwner owner;

    public DelayedCallbackRunner(FlushOwner flushOwner) {
        this.owner = flushOwner;
    }

    @Override
    public final void run() {
        FlushOwner flushOwner = this.owner;
        // The listener is read when run executes, not when the runner is built; if it is null,
        // nothing happens.
        AdViewListener listener = flushOwner.listener;
        if (listener != null) {
            listener.onAdOpened();
        }
    }
}
