/*
 * Runs the "application going to the background" step. It flushes the controller reached through
 * the scheduler's PauseTaskHolder, logs a debug line, and logs an "_ab" analytics event with
 * origin "auto", the time the scheduler captured, and an empty Bundle.
 */
package garteto.measurement;

import android.os.Bundle;

public final class AppBackgroundTask implements Runnable {
    public final BackgroundTaskScheduler owner;

    public AppBackgroundTask(BackgroundTaskScheduler owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        BackgroundTaskScheduler scheduler = this.owner;
        PauseTaskHolder holder = scheduler.owner;
        // The time comes from the BackgroundTaskScheduler that created this task, not from the
        // moment run executes.
        long time = scheduler.time;
        holder.controller.flush();
        holder.controller.getLogger().debugSink.log("Application going to the background");
        holder.controller.getAnalytics().logEvent("auto", "_ab", time, new Bundle());
    }
}
