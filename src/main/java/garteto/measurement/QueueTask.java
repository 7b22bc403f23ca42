/*
 * Adds a Runnable to the controller's pending list on the worker thread, creating the list on
 * first use, and then asks the controller to run pending tasks. The task is appended after any
 * tasks already pending, and ensureInitialized is called before the worker-thread check.
 */
package garteto.measurement;

import java.util.ArrayList;

public final class QueueTask implements Runnable {
    public final AnalyticsController queue;
    public final Runnable task;

    public QueueTask(AnalyticsController analyticsController, Runnable runnable) {
        this.queue = analyticsController;
        this.task = runnable;
    }

    @Override
    public final void run() {
        this.queue.ensureInitialized();
        AnalyticsController analyticsController = this.queue;
        Runnable runnable = this.task;
        analyticsController.checkOnWorker();
        if (analyticsController.pendingTasks == null) {
            analyticsController.pendingTasks = new ArrayList<>();
        }
        analyticsController.pendingTasks.add(runnable);
        this.queue.runPendingTasks();
    }
}
