package garteto.measurement;

import android.os.Bundle;

/**
 * Runs on the worker when the app stayed paused: the app went to the background, which is logged.
 */
public final class WorkerCallback implements Runnable {
    public final PauseTaskHolder pauseTaskHolder;

    public WorkerCallback(PauseTaskHolder pauseTaskHolder) {
        this.pauseTaskHolder = pauseTaskHolder;
    }

    @Override
    public final void run() {
        MeasurementActivityController controller = this.pauseTaskHolder.controller;
        controller.flush();
        controller.getLogger().debugSink.log("Application backgrounded");
        controller.getAnalytics().logEvent("auto", "_ab", controller.serviceContext.clock.currentTimeMillis(), new Bundle());
    }
}
