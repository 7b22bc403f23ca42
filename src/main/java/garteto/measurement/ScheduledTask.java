/*
 * Runnable posted by DelayedWorker. On the thread isMainThread reports, it hands itself to the
 * scheduler wrapped in ExceptionReporter; elsewhere it runs execute only if the worker is still
 * scheduled.
 */
package garteto.measurement;

import garteto.common.ParcelWriter;

public final class ScheduledTask implements Runnable {
    public final DelayedWorker worker;
    public final ServiceProvider provider;

    public ScheduledTask(DelayedWorker delayedWorker, ServiceProvider servicesProvider) {
        this.worker = delayedWorker;
        this.provider = servicesProvider;
    }

    @Override
    public final void run() {
        this.provider.getSettings();
        if (ThreadUtils.isMainThread()) {
            Dispatcher scheduler = this.provider.getScheduler();
            scheduler.checkInitialized();
            ParcelWriter.checkNotNull(this);
            scheduler.post(new ExceptionReporter<>(scheduler, this, "Task exception on worker thread"));
            return;
        }
        // Reading and clearing the stamp means that a cancel after posting, or a duplicate run,
        // skips execute.
        boolean wasScheduled = this.worker.scheduledTime != 0;
        this.worker.scheduledTime = 0;
        if (wasScheduled) {
            this.worker.execute();
        }
    }
}
