package garteto.answers;

import garteto.retry.RetryState;

/**
 * When the last failed upload was tried (System.nanoTime(), 0 while none failed) and the retry
 * state that spaces the next try.
 */
public class UploadTimer {
    public long lastAttemptNanos;
    public RetryState retryState;

    public UploadTimer(RetryState retryState) {
        this.retryState = retryState;
    }
}
