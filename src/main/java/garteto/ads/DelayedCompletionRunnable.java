/*
 * Runnable that records timing for a NetworkRequest. run() first adds the stored name and start
 * time to the request's logger, then adds the request's toString() text as an event.
 */
package garteto.ads;

public final class DelayedCompletionRunnable implements Runnable {
    public final NetworkRequest owner;
    public final String name;
    public final long startMs;

    public DelayedCompletionRunnable(NetworkRequest networkRequest, String str, long j) {
        this.owner = networkRequest;
        this.name = str;
        this.startMs = j;
    }

    @Override
    public final void run() {
        this.owner.logger.add(this.name, this.startMs);
        NetworkRequest networkRequest = this.owner;
        networkRequest.logger.addEvent(networkRequest.toString());
    }
}
