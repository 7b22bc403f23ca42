package garteto.measurement;

public final class SessionTimeoutSetter implements Runnable {
    public final MeasurementComponent owner;
    public final long timeout;

    public SessionTimeoutSetter(MeasurementComponent owner, long timeout) {
        this.owner = owner;
        this.timeout = timeout;
    }

    /**
     * Stores the timeout in settings, then logs the same value at verbose level.
     */
    public final void run() {
        this.owner.settings().sessionTimeout.set(this.timeout);
        this.owner.logger().verbose.log("Session timeout duration set", this.timeout);
    }
}
