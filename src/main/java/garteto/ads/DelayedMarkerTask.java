package garteto.ads;

/**
 * Writes a request's marker on the main thread, under the thread id it was made on.
 */
public final class DelayedMarkerTask implements Runnable {
    public final NetworkRequest request;
    public final String tag;
    public final long threadId;

    public DelayedMarkerTask(NetworkRequest request, String tag, long threadId) {
        this.request = request;
        this.tag = tag;
        this.threadId = threadId;
    }

    @Override
    public final void run() {
        this.request.logger.add(this.tag, this.threadId);
        this.request.logger.addEvent(this.request.toString());
    }
}
