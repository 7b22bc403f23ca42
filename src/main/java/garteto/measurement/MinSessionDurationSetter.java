package garteto.measurement;

public final class MinSessionDurationSetter implements Runnable {
    public final MeasurementComponent owner;
    public final long duration;

    public MinSessionDurationSetter(MeasurementComponent owner, long duration) {
        this.owner = owner;
        this.duration = duration;
    }

    /**
     * Stores the duration in settings, then logs the same value at verbose level.
     */
    public final void run() {
        this.owner.settings().minSessionDuration.set(this.duration);
        this.owner.logger().verbose.log("Minimum session duration set", this.duration);
    }
}
