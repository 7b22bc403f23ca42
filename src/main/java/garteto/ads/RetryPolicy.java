package garteto.ads;

/**
 * How often and how far apart a step is tried again: the delay in milliseconds and the number of
 * attempts.
 */
public final class RetryPolicy {
    public final int delay;
    public final int maxAttempts;

    public RetryPolicy(int delay, int maxAttempts) {
        this.delay = delay;
        this.maxAttempts = maxAttempts;
    }
}
