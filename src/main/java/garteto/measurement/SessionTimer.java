package garteto.measurement;

import android.os.Bundle;

/**
 * Measures the time the user engages with the app: from each resume, logged as an engagement
 * event when the session is updated, and at the latest an hour after the last update.
 */
public final class SessionTimer {
    public final MeasurementActivityController controller;
    public final DelayedWorker flushTask;
    public long resumeTime;
    public long lastEventTime;

    public SessionTimer(MeasurementActivityController controller) {
        this.controller = controller;
        this.flushTask = new SessionRestartTask(this, controller);
    }

    /**
     * The engagement time since the last update, which starts a new stretch.
     */
    public final long takeElapsed() {
        long now = this.controller.serviceContext.clock.currentTimeMillis();
        long elapsed = now - this.lastEventTime;
        this.lastEventTime = now;
        return elapsed;
    }

    /**
     * Logs the engagement time since the last update, if at least a second or forced; true when
     * an event was logged.
     */
    public final boolean updateSession(boolean force, boolean background) {
        this.controller.flush();
        long elapsed = this.controller.serviceContext.clock.currentTimeMillis() - this.lastEventTime;
        if (!force && elapsed < 1000L) {
            this.controller.getLogger().verboseSink.log("Screen exposed for less than 1000 ms. Event not sent. time", elapsed);
            return false;
        }
        this.controller.getLogger().verboseSink.log("Recording user engagement, ms", elapsed);
        Bundle bundle = new Bundle();
        bundle.putLong("_et", elapsed);
        if (!background) {
            ScreenReporter.putScreenInfo(this.controller.serviceContext.screenReporter.currentScreen, bundle, true);
        }
        this.controller.getAnalytics().logEvent("auto", "_e", bundle);
        takeElapsed();
        this.flushTask.cancel();
        this.flushTask.schedule(3600000L);
        return true;
    }
}
