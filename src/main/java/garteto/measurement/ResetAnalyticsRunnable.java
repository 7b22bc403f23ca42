/*
 * Resets analytics data first on the logger side and then on the service side. It clears the
 * session timer, records the reset time, drops the cached id and sets the stored measurement
 * state. It then clears pending and local data and queues a ResetDataTask, and last queues a
 * GetInstanceIdTask that writes into a new AtomicReference.
 */
package garteto.measurement;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class ResetAnalyticsRunnable implements Runnable {
    public final AnalyticsLogger owner;
    public final long timestamp;

    public ResetAnalyticsRunnable(AnalyticsLogger owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        AnalyticsLogger owner = this.owner;
        long timestamp = this.timestamp;
        owner.flush();
        owner.requireService();
        owner.checkInitialized();
        owner.getLogger().infoSink.log("Resetting analytics data (FE)");
        MeasurementActivityController activity = owner.getActivityController();
        activity.flush();
        SessionTimer sessionController = activity.sessionController;
        // Cancels the timer's flush task and sets both times to zero, so no earlier timing
        // survives the reset.
        sessionController.flushTask.cancel();
        sessionController.resumeTime = 0L;
        sessionController.lastEventTime = 0L;
        // This value is read once, before the config writes below, and it decides both the stored
        // measurement setting and measurementDisabled.
        boolean enabled = owner.serviceContext.isEnabled();
        ConfigStore config = owner.getConfig();
        config.resetTime.set(timestamp);
        // The id is cleared only when a non-empty one is cached; an empty or absent id is left as
        // it is.
        if (!TextUtils.isEmpty(config.cachedId.get())) {
            config.cachedId.set(null);
        }
        // Both the global gate and the RESET_EXTRA_STATE flag must be on. The same pair also
        // controls the foreground tracker reset below.
        if (garteto.measurement2.FeatureGate.isEnabled() && config.serviceContext.config.isEnabled(FeatureFlags.RESET_EXTRA_STATE)) {
            config.sessionTimestamp.set(0L);
        }
        // Unless the config keeps the enabled state, it stores the opposite of the value read
        // above; for example, enabled true stores false.
        if (!config.serviceContext.config.keepsEnabledState()) {
            config.setMeasurementEnabled(!enabled);
        }
        ServiceLocator locator = owner.getServiceLocator();
        locator.flush();
        locator.requireService();
        locator.checkInitialized();
        // The property is created before the pending and local data are cleared, and is then
        // passed to ResetDataTask.
        ConditionalUserProperty token = locator.createConditionalUserProperty(false);
        locator.clearPendingData();
        locator.getLocalStore().clear();
        locator.runOnService(new ResetDataTask(locator, token));
        if (garteto.measurement2.FeatureGate.isEnabled() && owner.serviceContext.config.isEnabled(FeatureFlags.RESET_EXTRA_STATE)) {
            owner.getActivityController().foregroundTracker.reset();
        }
        // measurementDisabled is true exactly when isEnabled returned false above.
        owner.measurementDisabled = !enabled;
        ServiceLocator sessionLocator = this.owner.getServiceLocator();
        // This new reference receives the instance id once the service runs GetInstanceIdTask.
        AtomicReference reference = new AtomicReference<>();
        sessionLocator.flush();
        sessionLocator.checkInitialized();
        ConditionalUserProperty token1 = sessionLocator.createConditionalUserProperty(false);
        sessionLocator.runOnService(new GetInstanceIdTask(sessionLocator, reference, token1));
    }
}
