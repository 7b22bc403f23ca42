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
        owner.checkWorkerThread();
        owner.checkAttached();
        owner.checkInitialized();
        owner.getLog().infoSink.log("Resetting analytics data (FE)");
        MeasurementActivityController activity = owner.getActivityController();
        activity.checkWorkerThread();
        SessionTimer sessionController = activity.sessionController;
        // Stops the session timer and zeroes both times, so no earlier session carries over.
        sessionController.timer.cancel();
        sessionController.startTime = 0L;
        sessionController.lastTime = 0L;
        // Read once before anything is reset; both the stored setting and measurementDisabled are
        // derived from this value.
        boolean enabled = owner.runtime.isEnabled();
        ConfigStore config = owner.getConfigStore();
        config.resetTime.set(timestamp);
        // cachedId is written only when it holds a non-empty value.
        if (!TextUtils.isEmpty(config.getConfigStore().cachedId.get())) {
            config.cachedId.set(null);
        }
        // Extra reset steps need both the global gate and RESET_EXTRA_STATE, here and for the
        // engagement tracker below.
        if (garteto.measurement2.FeatureGate.isEnabled() && config.runtime.config.isFeatureEnabled(FeatureFlags.RESET_EXTRA_STATE)) {
            config.sessionTimestamp.set(0L);
        }
        // When the config keeps the enabled state, the stored measurement setting is left
        // untouched.
        if (!config.runtime.config.keepsEnabledState()) {
            config.setMeasurementEnabled(!enabled);
        }
        ServiceLocator locator = owner.getServiceLocator();
        locator.checkWorkerThread();
        locator.checkAttached();
        locator.checkInitialized();
        RequestToken token = locator.createRequestToken(false);
        // Pending data and the local store are cleared before the reset task is queued, using a
        // token created before the clearing.
        locator.clearPendingData();
        locator.getLocalStore().clear();
        locator.runOnService(new ResetDataTask(locator, token));
        if (garteto.measurement2.FeatureGate.isEnabled() && owner.runtime.config.isFeatureEnabled(FeatureFlags.RESET_EXTRA_STATE)) {
            owner.getActivityController().engagementTracker.reset();
        }
        owner.measurementDisabled = !enabled;
        ServiceLocator sessionLocator = this.owner.getServiceLocator();
        AtomicReference reference = new AtomicReference<>();
        sessionLocator.checkWorkerThread();
        sessionLocator.checkInitialized();
        RequestToken token1 = sessionLocator.createRequestToken(false);
        // Ends by queuing an instance id request with a token created after the reset.
        sessionLocator.runOnService(new GetInstanceIdTask(sessionLocator, reference, token1));
    }
}
