package garteto.measurement;

import android.os.Bundle;

/**
 * Starts sessions: a resume after longer than the session timeout since the last activity logs a
 * session start.
 */
public final class AdLogger {
    public final MeasurementActivityController controller;
    public long lastActivityTime;

    public AdLogger(MeasurementActivityController controller) {
        this.controller = controller;
    }

    public final void recordEngagement(long elapsedRealtime, boolean force) {
        this.controller.flush();
        long timeout = this.controller.getConfig().sessionTimeout.get();
        if (force || this.lastActivityTime == 0 || elapsedRealtime - this.lastActivityTime > timeout) {
            this.controller.getLogger().verboseSink.log("Session started, time", elapsedRealtime);
            this.controller.getAnalytics().logEvent("auto", "_s", new Bundle());
        }
        this.lastActivityTime = elapsedRealtime;
    }

    /**
     * Forgets the last activity, so the next resume starts a session.
     */
    public final void reset() {
        this.controller.flush();
        this.lastActivityTime = 0;
    }
}
