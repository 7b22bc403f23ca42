/*
 * Holds the pause-delay state for one controller. delayedPauseTask is created once, so posting and
 * removing use the same instance. pendingPauseTask is replaced on each timed pause.
 */
package garteto.measurement;

public final class PauseTaskHolder {
    public final Runnable delayedPauseTask;
    public final MeasurementActivityController controller;
    public BackgroundTaskScheduler pendingPauseTask;

    public PauseTaskHolder(MeasurementActivityController measurementActivityController) {
        this.controller = measurementActivityController;
        this.delayedPauseTask = new WorkerTaskRunner(this);
    }
}
