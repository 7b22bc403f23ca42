package garteto.measurement;

import garteto.measurement2.ConfigHolder;
import garteto.measurement2.ExperimentConfig;

public final class ActivityPausedTask implements Runnable {
    public final MeasurementActivityController controller;
    public final long timestamp;

    public ActivityPausedTask(MeasurementActivityController measurementActivityController, long timestamp) {
        this.controller = measurementActivityController;
        this.timestamp = timestamp;
    }

    /**
     * Runs on the worker thread. ActivityResumedTask undoes the callback posted here and restarts
     * the timing.
     */
    @Override
    public final void run() {
        MeasurementActivityController measurementActivityController = this.controller;
        long time = this.timestamp;
        measurementActivityController.checkOnWorkerThread();
        // The handler is created lazily. It must exist before postDelayed is called on it.
        measurementActivityController.ensureHandler();
        measurementActivityController.getLog().debug.logValue("Activity paused, time", time);
        PauseTaskHolder pauseTaskHolder = measurementActivityController.pauseHelper;
        // Posts a pause callback 2000 ms later, and a resume within that window removes it. Under
        // the experiment and the per-app timed flag, a new scheduler stamped with elapsedRealtime
        // is posted and kept in pendingPauseTask so the resume can remove it.
        if (pauseTaskHolder.controller.context.dataCodec.isEnabled(FeatureFlags.pauseTaskFlag)) {
            if (((ExperimentConfig) ConfigHolder.instance.get()).isEnabled()) {
                MeasurementActivityController ownerController = pauseTaskHolder.controller;
                DataCodec dataCodec = ownerController.context.dataCodec;
                ProcessState processState = ownerController.getProcessState();
                processState.checkInitialized();
                if (dataCodec.isEnabledFor(processState.appId, FeatureFlags.timedPauseTaskFlag)) {
                    BackgroundTaskScheduler backgroundTaskScheduler = new BackgroundTaskScheduler(pauseTaskHolder, pauseTaskHolder.controller.context.clock.elapsedRealtime());
                    pauseTaskHolder.pendingPauseTask = backgroundTaskScheduler;
                    pauseTaskHolder.controller.handler.postDelayed(backgroundTaskScheduler, 2000);
                } else {
                    pauseTaskHolder.controller.handler.postDelayed(pauseTaskHolder.delayedPauseTask, 2000);
                }
            } else {
                pauseTaskHolder.controller.handler.postDelayed(pauseTaskHolder.delayedPauseTask, 2000);
            }
        }
        SessionTimer sessionTimer = measurementActivityController.sessionController;
        sessionTimer.flushTask.cancel();
        // Adds the time since the last resume to the stored total.
        if (sessionTimer.resumeTime != 0) {
            PrefLong prefLong = sessionTimer.controller.getPrefs().activeTime;
            long value = sessionTimer.controller.getPrefs().activeTime.get();
            prefLong.set((time - sessionTimer.resumeTime) + value);
        }
        AdLogger adLogger = measurementActivityController.foregroundTracker;
        if (adLogger.controller.context.dataCodec.isEnabled(FeatureFlags.backgroundStateFlag)) {
            // ActivityResumedTask clears this under the same feature flag.
            adLogger.controller.getPrefs().backgrounded.set(true);
        }
    }
}
