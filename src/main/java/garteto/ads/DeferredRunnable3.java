/*
 * Wraps an AdViewListener so that running this task, for example from a handler or executor, calls
 * its onAdClosed.
 */
package garteto.ads;

public final class DeferredRunnable3 implements Runnable {
    public final AdViewListener target;

    public DeferredRunnable3(AdViewListener target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.onAdClosed();
    }
}
