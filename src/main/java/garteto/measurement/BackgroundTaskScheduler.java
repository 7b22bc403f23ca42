/*
 * Holds a timestamp and, when run, wraps itself in an AppBackgroundTask and gives that task to the
 * controller's Dispatcher. It does this both through ParcelWriter.execute and by posting it inside
 * an ExceptionReporter that carries a worker-thread error message.
 */
package garteto.measurement;

import garteto.common.ParcelWriter;

public final class BackgroundTaskScheduler implements Runnable {
    public final PauseTaskHolder owner;
    public long time;

    public BackgroundTaskScheduler(PauseTaskHolder owner, long time) {
        this.owner = owner;
        this.time = time;
    }

    @Override
    public final void run() {
        Dispatcher scheduler = this.owner.controller.getScheduler();
        AppBackgroundTask task = new AppBackgroundTask(this);
        // checkInitialized runs on the scheduler before anything is handed to it.
        scheduler.checkInitialized();
        ParcelWriter.execute(task);
        scheduler.post(new ExceptionReporter<>(scheduler, task, "Task exception on worker thread"));
    }
}
