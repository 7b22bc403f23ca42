package garteto.backoff;

/**
 * How long to wait before the next try, in milliseconds, after the given number of failed tries.
 */
public interface BackoffStrategy {
    long backoffMillis(int retries);
}
