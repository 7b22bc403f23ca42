package garteto.measurement;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import garteto.common.ParcelWriter;

/**
 * The measurement's two threads: the worker, where components read and write their state, and the
 * network thread, where uploads block. Tasks run in the order posted; each is wrapped in an
 * ExceptionReporter so a failure is logged.
 */
public final class Dispatcher extends OneTimeInitializer {
    public volatile Thread workerThread;
    public volatile Thread networkThread;
    public final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Measurement Worker");
        thread.setDaemon(true);
        workerThread = thread;
        return thread;
    });
    public final ExecutorService network = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Measurement Network");
        thread.setDaemon(true);
        networkThread = thread;
        return thread;
    });

    public Dispatcher(AppServiceContext serviceContext) {
        super(serviceContext);
    }

    @Override
    public final boolean isExternallyInitialized() {
        return false;
    }

    /**
     * Throws unless called on the worker thread.
     */
    public final void flush() {
        if (Thread.currentThread() != this.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    /**
     * Throws unless called on the network thread.
     */
    public final void resume() {
        if (Thread.currentThread() != this.networkThread) {
            throw new IllegalStateException("Call expected from network thread");
        }
    }

    public final boolean isWorkerThread() {
        return Thread.currentThread() == this.workerThread;
    }

    /**
     * Queues a wrapped task on the worker thread.
     */
    public final void post(ExceptionReporter<?> task) {
        this.worker.execute(task);
    }

    /**
     * Queues a task on the worker thread and hands back its result.
     */
    public final <V> Future<V> submit(Callable<V> callable) {
        checkInitialized();
        ParcelWriter.checkNotNull(callable);
        ExceptionReporter<V> task = new ExceptionReporter<>(this, callable, "Task exception on worker thread");
        // A task submitted from the worker itself runs at once, since waiting for it would block the queue.
        if (isWorkerThread()) {
            task.run();
        } else {
            post(task);
        }
        return task;
    }

    /**
     * Queues a task on the network thread.
     */
    public final void postNetwork(Runnable runnable) {
        checkInitialized();
        ParcelWriter.checkNotNull(runnable);
        this.network.execute(new ExceptionReporter<>(this, runnable, "Task exception on network thread"));
    }
}
