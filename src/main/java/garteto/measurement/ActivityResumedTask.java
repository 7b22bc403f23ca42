package garteto.measurement;

import garteto.measurement2.ConfigHolder;
import garteto.measurement2.ExperimentConfig;

public final class ActivityResumedTask implements Runnable {
    public final MeasurementActivityController controller;
    public final long timestamp;

    public ActivityResumedTask(MeasurementActivityController measurementActivityController, long timestamp) {
        this.controller = measurementActivityController;
        this.timestamp = timestamp;
    }

    /**
     * Runs on the worker thread. It undoes the callback ActivityPausedTask posted and restarts the
     * active-time measurement.
     */
    @Override
    public final void run() {
        MeasurementActivityController measurementActivityController = this.controller;
        long time = this.timestamp;
        measurementActivityController.checkOnWorkerThread();
        // The handler is created lazily. It must exist before removeCallbacks is called on it.
        measurementActivityController.ensureHandler();
        measurementActivityController.getLog().debug.logValue("Activity resumed, time", time);
        PauseTaskHolder pauseTaskHolder = measurementActivityController.pauseHelper;
        pauseTaskHolder.controller.checkOnWorkerThread();
        // Removes the pending pause callback. The branch conditions must match
        // ActivityPausedTask's so that the same callback is removed: the timed scheduler when both
        // the experiment and the per-app timed flag are on, and the shared delayedPauseTask
        // otherwise.
        if (pauseTaskHolder.controller.context.dataCodec.isEnabled(FeatureFlags.pauseTaskFlag)) {
            if (((ExperimentConfig) ConfigHolder.instance.get()).isEnabled()) {
                MeasurementActivityController ownerController = pauseTaskHolder.controller;
                DataCodec dataCodec = ownerController.context.dataCodec;
                ProcessState processState = ownerController.getProcessState();
                processState.checkInitialized();
                if (dataCodec.isEnabledFor(processState.appId, FeatureFlags.timedPauseTaskFlag)) {
                    BackgroundTaskScheduler backgroundTaskScheduler = pauseTaskHolder.pendingPauseTask;
                    // Null until a timed pause has been posted.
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
        sessionTimer.controller.checkOnWorkerThread();
        sessionTimer.flushTask.cancel();
        // ActivityPausedTask adds the time elapsed since this value to the stored active time.
        sessionTimer.resumeTime = time;
        sessionTimer.lastEventTime = time;
        AdLogger adLogger = measurementActivityController.foregroundTracker;
        adLogger.controller.checkOnWorkerThread();
        if (adLogger.controller.context.isEnabled()) {
            if (adLogger.controller.context.dataCodec.isEnabled(FeatureFlags.backgroundStateFlag)) {
                // Clears the flag that ActivityPausedTask sets under the same feature flag.
                adLogger.controller.getPrefs().backgrounded.set(false);
            }
            long elapsedRealtime = adLogger.controller.context.clock.elapsedRealtime();
            adLogger.recordEngagement(elapsedRealtime, false);
        }
    }
}
