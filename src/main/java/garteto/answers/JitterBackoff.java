package garteto.answers;

import java.util.Random;

import garteto.backoff.BackoffStrategy;

public class JitterBackoff implements BackoffStrategy {
    public final BackoffStrategy backoff;
    public final double jitterPercent;
    public final Random random;

    /**
     * Constructs a JitterBackoff with the supplied delegate.
     *
     * @param backoff       The backoff strategy to wrap.
     * @param jitterPercent The fraction of jitter to apply, between 0.0 and 1.0.
     */
    public JitterBackoff(final BackoffStrategy backoff, final double jitterPercent) {
        final Random random = new Random();
        // Limits are inclusive: 0.0 disables jitter, 1.0 allows anywhere from zero to double.
        if (jitterPercent < 0.0D || jitterPercent > 1.0D) {
            throw new IllegalArgumentException("jitterPercent must be between 0.0 and 1.0");
        }

        if ((backoff == null)) {
            throw new NullPointerException("backoff must not be null");
        }

        this.backoff = backoff;
        this.jitterPercent = jitterPercent;
        this.random = random;
    }

    /**
     * Returns jittered backoff, between `backoff` * (1-jitterPercent) and `backoff *
     * (1+jitterPercent)`.
     *
     * @param interval The value passed to the wrapped backoff.
     * @return The jittered backoff.
     */
    @Override
    public long backoffMillis(final int interval) {
        final double a = jitterPercent;
        final double b = 1.0D - a;

        // u is uniform in [1 - a, 1 + a); with a = 0.1 and a 1000 ms delegate the result spans 900
        // to 1099.
        final double u = b + (1 + a - b) * random.nextDouble();
        // The cast to long truncates any fractional milliseconds.
        return (long) (u * backoff.backoffMillis(interval));
    }
}
