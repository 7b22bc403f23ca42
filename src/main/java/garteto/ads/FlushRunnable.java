/*
 * When run, flushes the buffer reached through the request's owner. The request is read at run
 * time, not at construction.
 */
package garteto.ads;

public final class FlushRunnable implements Runnable {
    public final FlushRequest request;

    public FlushRunnable(FlushRequest request) {
        this.request = request;
    }

    @Override
    public final void run() {
        this.request.owner.buffer.flush();
    }
}
