/*
 * Posts a WorkerCallback for the holder onto the controller's dispatcher, wrapped in an
 * ExceptionReporter that labels failures as worker-thread task exceptions.
 */
package garteto.measurement;

import garteto.common.ParcelWriter;

public final class WorkerTaskRunner implements Runnable {

    public final PauseTaskHolder pauseTaskHolder;

    public WorkerTaskRunner(PauseTaskHolder pauseTaskHolder) {
        this.pauseTaskHolder = pauseTaskHolder;
    }

    @Override
    public final void run() {
        PauseTaskHolder pauseTaskHolder = this.pauseTaskHolder;
        Dispatcher scheduler = pauseTaskHolder.controller.getScheduler();
        WorkerCallback workerCallback = new WorkerCallback(pauseTaskHolder);
        // The dispatcher must be initialized before anything is posted to it.
        scheduler.checkInitialized();
        ParcelWriter.checkNotNull(workerCallback);
        scheduler.post(new ExceptionReporter<>(scheduler, workerCallback, "Task exception on worker thread"));
    }
}
