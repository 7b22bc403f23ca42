/*
 * Runnable that, when run, calls dispatchTimeout on the AdLoadTracker it was built with.
 */
package garteto.ads;

public final class DelayedRunnable implements Runnable {
    public final AdLoadTracker host;

    @Override
    public final void run() {
        host.dispatchTimeout();
    }

    public DelayedRunnable(AdLoadTracker host) {
        this.host = host;
    }
}
