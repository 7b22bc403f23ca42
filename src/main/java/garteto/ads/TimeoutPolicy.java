/*
 * Holds timeout thresholds, in units of the millisecond setter values times 1000, along with the
 * state for judging durations. isTimedOut compares an elapsed time against the foreground or
 * background limit. evaluate sorts a duration into slow, middle or fast bands and remembers the
 * outcome, so a middle-band duration passes only after an earlier pass. The reset methods clear
 * that state, and the full reset also clears the retry counter.
 */
package garteto.ads;

public final class TimeoutPolicy {
    public final RetryCounter retryCounter = new RetryCounter();
    public long fastTimeout = 15000000L;
    public long slowTimeout = 30000000L;
    public long foregroundTimeout = 2500000L;
    public long backgroundTimeout = 5000000L;
    public int failureCount;
    public boolean lastResult;

    public final void resetState() {
        reset(false);
    }

    public final void resetAll() {
        reset(true);
    }

    // A non-positive timeout counts as already elapsed.
    public final synchronized boolean isTimedOut(long time, boolean useBackgroundTimeout) {
        long timeout = useBackgroundTimeout ? this.backgroundTimeout : this.foregroundTimeout;
        // With the default foreground limit of 2,500,000, a time of exactly 2,500,000 already
        // counts as timed out, because the test is >=.
        return timeout <= 0L || time >= timeout;
    }

    /**
     * With the defaults, 10,000,000 is fast and returns true, while 40,000,000 is slow and returns
     * false. 20,000,000 returns true only if the last result was true and the retry count is below
     * failureCount.
     */
    public final synchronized boolean evaluate(long duration) {
        boolean z = false;
        int phase;
        if (duration > this.slowTimeout) {
            phase = 0;
        } else if (duration < this.fastTimeout) {
            phase = 2;
        } else {
            phase = 1;
        }
        boolean retriesLeft = this.retryCounter.count() >= this.failureCount;
        if (phase == 2 || (phase == 1 && this.lastResult && !retriesLeft)) {
            z = true;
        }
        this.lastResult = z;
        return this.lastResult;
    }

    public final synchronized void setFastTimeout(int timeoutMs) {
        // Multiplying by 1000L widens to long first, so even Integer.MAX_VALUE does not overflow.
        this.fastTimeout = timeoutMs * 1000L;
    }

    public final synchronized void setSlowTimeout(int timeoutMs) {
        this.slowTimeout = timeoutMs * 1000L;
    }

    public final synchronized void setForegroundTimeout(int timeoutMs) {
        this.foregroundTimeout = timeoutMs * 1000L;
    }

    public final synchronized void setBackgroundTimeout(int timeoutMs) {
        this.backgroundTimeout = timeoutMs * 1000L;
    }

    /**
     * A partial reset keeps the retry counter's count, and that count still feeds the comparison
     * in evaluate.
     */
    public final void reset(boolean full) {
        this.failureCount = 0;
        this.lastResult = false;
        if (full) {
            this.retryCounter.reset();
        }
    }
}
