/*
 * Runs on the worker thread when an activity resumes, and mirrors ActivityPausedTask. After
 * flushing and ensuring the handler, it removes whichever delayed pause task the pause path would
 * have posted under the same flags. It then restarts the session timer at the given time. If the
 * service context is enabled, it also clears the backgrounded flag and records engagement at the
 * current elapsed realtime.
 */
package garteto.measurement;

import garteto.measurement2.FlagProviderSupplier;
import garteto.measurement2.FlagProvider;

public final class ActivityResumedTask implements Runnable {
    public final MeasurementActivityController controller;
    public final long timestamp;

    public ActivityResumedTask(MeasurementActivityController measurementActivityController, long timestamp) {
        this.controller = measurementActivityController;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        MeasurementActivityController measurementActivityController = this.controller;
        long time = this.timestamp;
        measurementActivityController.flush();
        measurementActivityController.ensureHandler();
        measurementActivityController.getLogger().debugSink.log("Activity resumed, time", time);
        PauseTaskHolder pauseTaskHolder = measurementActivityController.pauseHelper;
        pauseTaskHolder.controller.flush();
        // These flag checks must match those in ActivityPausedTask; otherwise the removal targets
        // a different Runnable than the one that was posted, and the pause task still fires.
        if (pauseTaskHolder.controller.serviceContext.config.isEnabled(FeatureFlags.pauseTaskFlag)) {
            if (((FlagProvider) FlagProviderSupplier.instance.get()).isEnabled()) {
                MeasurementActivityController ownerController = pauseTaskHolder.controller;
                DataCodec dataCodec = ownerController.serviceContext.config;
                ProcessState processState = ownerController.getProcessState();
                processState.checkInitialized();
                if (dataCodec.isEnabled(processState.appId, FeatureFlags.timedPauseTaskFlag)) {
                    BackgroundTaskScheduler backgroundTaskScheduler = pauseTaskHolder.pendingPauseTask;
                    // pendingPauseTask is null until a timed pause has posted one. It is not
                    // cleared here after the removal.
                    if (backgroundTaskScheduler != null) {
                        pauseTaskHolder.controller.handler.removeCallbacks(backgroundTaskScheduler);
                    }
                } else {
                    pauseTaskHolder.controller.handler.removeCallbacks(pauseTaskHolder.delayedPauseTask);
                }
            } else {
                pauseTaskHolder.controller.handler.removeCallbacks(pauseTaskHolder.delayedPauseTask);
            }
        }
        SessionTimer sessionTimer = measurementActivityController.sessionController;
        sessionTimer.controller.flush();
        sessionTimer.flushTask.cancel();
        // ActivityPausedTask subtracts resumeTime from its own time, so active time is measured
        // from this moment.
        sessionTimer.resumeTime = time;
        sessionTimer.lastEventTime = time;
        AdLogger adLogger = measurementActivityController.foregroundTracker;
        adLogger.controller.flush();
        // When the service context is disabled, neither the backgrounded flag nor engagement is
        // touched.
        if (adLogger.controller.serviceContext.isEnabled()) {
            if (adLogger.controller.serviceContext.config.isEnabled(FeatureFlags.backgroundStateFlag)) {
                adLogger.controller.getConfig().backgrounded.set(false);
            }
            long elapsedRealtime = adLogger.controller.serviceContext.clock.elapsedRealtime();
            adLogger.recordEngagement(elapsedRealtime, false);
        }
    }
}
