/*
 * Runnable that stores a minimum session duration into the owner's config and then logs that value
 * at verbose level. The write happens on whatever thread runs it.
 */
package garteto.measurement;

public final class MinSessionDurationSetter implements Runnable {
    public final AnalyticsLogger owner;
    public final long duration;

    public MinSessionDurationSetter(AnalyticsLogger owner, long duration) {
        this.owner = owner;
        this.duration = duration;
    }

    public final void run() {
        this.owner.getConfig().minSessionDuration.set(this.duration);
        this.owner.getLogger().verboseSink.log("Minimum session duration set", this.duration);
    }
}
