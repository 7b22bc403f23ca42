package garteto.ads;

/**
 * Times the renderer: the clock time it started at (0 while not started) and the last duration
 * recorded.
 */
public final class SignalProvider2 {
    public long startTime;
    public long duration;

    public final synchronized long getStartTime() {
        return this.startTime;
    }

    public final synchronized void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final synchronized void recordDuration(long duration) {
        this.duration = duration;
    }
}
