package garteto.retry;

import garteto.backoff.BackoffStrategy;
import garteto.common.SendPolicy;

/**
 * Where a run of retries stands: how many tries have failed, the backoff that spaces them and the
 * send policy they belong to. A new state is built for each change.
 */
public class RetryState {
    public final int retryCount;
    public final BackoffStrategy backoff;
    public final SendPolicy policy;

    public RetryState(BackoffStrategy backoff, SendPolicy policy) {
        this(0, backoff, policy);
    }

    public RetryState(int retryCount, BackoffStrategy backoff, SendPolicy policy) {
        this.retryCount = retryCount;
        this.backoff = backoff;
        this.policy = policy;
    }
}
