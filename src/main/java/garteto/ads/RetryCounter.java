package garteto.ads;

/**
 * Counts the buffer bytes handed out for playback, until reset.
 */
public final class RetryCounter {
    public int allocated;

    public final synchronized int count() {
        return this.allocated;
    }

    public final synchronized void reset() {
        this.allocated = 0;
    }
}
