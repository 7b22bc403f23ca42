/*
 * Runs on the worker thread when an activity pauses, using the wall-clock time that was captured
 * when the pause was scheduled. It first flushes the controller and makes sure the main-thread
 * handler exists. It then updates three helpers owned by the controller: the pause helper posts a
 * task to run 2000 ms later, the session timer adds the time since the last resume to the stored
 * active time, and the foreground tracker marks the app as backgrounded when its flag is on.
 */
package garteto.measurement;

import garteto.measurement2.FlagProviderSupplier;
import garteto.measurement2.FlagProvider;

public final class ActivityPausedTask implements Runnable {
    public final MeasurementActivityController controller;
    public final long timestamp;

    public ActivityPausedTask(MeasurementActivityController measurementActivityController, long timestamp) {
        this.controller = measurementActivityController;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        MeasurementActivityController measurementActivityController = this.controller;
        long time = this.timestamp;
        measurementActivityController.flush();
        // The handler must exist before the pause helper below calls postDelayed on it.
        measurementActivityController.ensureHandler();
        measurementActivityController.getLogger().debugSink.log("Activity paused, time", time);
        PauseTaskHolder pauseTaskHolder = measurementActivityController.pauseHelper;
        // When the pause task flag is off, nothing is posted, and ActivityResumedTask skips its
        // removal under the same check.
        if (pauseTaskHolder.controller.serviceContext.config.isEnabled(FeatureFlags.pauseTaskFlag)) {
            if (((FlagProvider) FlagProviderSupplier.instance.get()).isEnabled()) {
                MeasurementActivityController ownerController = pauseTaskHolder.controller;
                DataCodec dataCodec = ownerController.serviceContext.config;
                ProcessState processState = ownerController.getProcessState();
                processState.checkInitialized();
                // When both the provider and the per-app timed flag are on, a new
                // BackgroundTaskScheduler is built with the current elapsed realtime. Otherwise
                // the single shared delayedPauseTask is posted instead.
                if (dataCodec.isEnabled(processState.appId, FeatureFlags.timedPauseTaskFlag)) {
                    BackgroundTaskScheduler backgroundTaskScheduler = new BackgroundTaskScheduler(pauseTaskHolder, pauseTaskHolder.controller.serviceContext.clock.elapsedRealtime());
                    // Storing the scheduler replaces any earlier one, so only the latest scheduler
                    // can be found and removed on resume.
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
            // A resumeTime of 0 skips the update. For example, resumed at 10000, paused at 13000
            // and stored 5000 gives 8000.
            PrefLong prefLong = sessionTimer.controller.getConfig().activeTime;
            long value = sessionTimer.controller.getConfig().activeTime.get();
            prefLong.set((time - sessionTimer.resumeTime) + value);
        }
        AdLogger adLogger = measurementActivityController.foregroundTracker;
        // The backgrounded preference is only written while this flag is on; ActivityResumedTask
        // clears it under the same flag.
        if (adLogger.controller.serviceContext.config.isEnabled(FeatureFlags.backgroundStateFlag)) {
            adLogger.controller.getConfig().backgrounded.set(true);
        }
    }
}
