/*
 * Sends file batches through the file store only when the retry backoff allows, keeping timing
 * state in the shared UploadTimer. A send is tried once the time since the last failed attempt
 * reaches the backoff for the current retry count. Success resets the timer and starts a fresh
 * RetryState; failure records the attempt time and raises the count. The method returns false both
 * when the send is skipped and when it fails.
 */
package garteto.answers;

import java.io.File;
import java.util.List;

import garteto.events.FileBatchSender;
import garteto.retry.RetryState;

public class UploadGate implements FileBatchSender {
    public final FileStore fileStore;
    public final UploadTimer timer;

    public UploadGate(FileStore fileStore, UploadTimer timer) {
        this.fileStore = fileStore;
        this.timer = timer;
    }

    @Override
    public boolean send(List<File> batch) {
        long currentTimeNanos = System.nanoTime();
        UploadTimer currentTimer = this.timer;
        RetryState currentState = currentTimer.retryState;
        // Converts the backoff from milliseconds to nanoseconds to compare with System.nanoTime;
        // for example, 2000 ms becomes 2,000,000,000 ns.
        long retryDelayNanos = currentState.backoff.backoffMillis(currentState.retryCount) * 1000000L;
        // Only try again once the backoff delay since the last failed attempt has passed
        if (currentTimeNanos - currentTimer.lastAttemptNanos >= retryDelayNanos) {
            if (this.fileStore.send(batch)) {
                UploadTimer resetTimer = this.timer;
                resetTimer.lastAttemptNanos = 0L;
                RetryState previousState = resetTimer.retryState;
                // A new RetryState with the same backoff and policy starts the retry count over.
                resetTimer.retryState = new RetryState(previousState.backoff, previousState.policy);
                return true;
            }
            UploadTimer failedTimer = this.timer;
            failedTimer.lastAttemptNanos = currentTimeNanos;
            RetryState previousState = failedTimer.retryState;
            // RetryState is replaced rather than changed in place, keeping backoff and policy
            // while the count goes up by one.
            failedTimer.retryState = new RetryState(previousState.retryCount + 1, previousState.backoff, previousState.policy);
        }
        return false;
    }
}
