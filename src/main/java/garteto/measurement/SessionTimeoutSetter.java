/*
 * Runnable that writes a session timeout into the owner's config and then logs that same value at
 * verbose level.
 */
package garteto.measurement;

public final class SessionTimeoutSetter implements Runnable {
    public final AnalyticsLogger owner;
    public final long timeout;

    public SessionTimeoutSetter(AnalyticsLogger owner, long timeout) {
        this.owner = owner;
        this.timeout = timeout;
    }

    public final void run() {
        this.owner.getConfig().sessionTimeout.set(this.timeout);
        this.owner.getLogger().verboseSink.log("Session timeout duration set", this.timeout);
    }
}
