package garteto.ads;

/**
 * Counts of a queue of loaded ads: ads dropped for age, ads taken, polls.
 */
public final class QueueStats {
    public final Expiry expiry = new Expiry();
    public int evictionCount;
    public int hitCount;
    public int pollCount;
    public long lastPollTime;

    /** What happened since the last report: how many expired and whether one was taken. */
    public static final class Expiry {
        public int expiredCount;
        public boolean hit;
    }
}
