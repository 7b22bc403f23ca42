package garteto.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs background tasks, such as the frame extraction of the trimmer screens, on a shared pool.
 * Each task carries an id; cancelAll stops the tasks of that id that are still waiting or running.
 */
public final class TaskExecutor {
    public static final ScheduledExecutorService executor =
            Executors.newScheduledThreadPool(2 * Runtime.getRuntime().availableProcessors());
    /** Tasks started and not yet ended. */
    public static final List<BackgroundTask> tasks = new ArrayList<>();

    /** Starts the task after its delay. */
    public static synchronized void execute(BackgroundTask task) {
        tasks.add(task);
        task.future = executor.schedule(task, task.delayMs, TimeUnit.MILLISECONDS);
    }

    /** Cancels the tasks with this id; mayInterruptIfRunning also interrupts one already running. */
    public static synchronized void cancelAll(String id, boolean mayInterruptIfRunning) {
        for (int i = tasks.size() - 1; i >= 0; i--) {
            BackgroundTask task = tasks.get(i);
            if (task.id.equals(id)) {
                task.future.cancel(mayInterruptIfRunning);
                tasks.remove(i);
            }
        }
    }

    public static synchronized void remove(BackgroundTask task) {
        tasks.remove(task);
    }

    /**
     * A unit of background work: extractFrames() holds the work itself.
     */
    public abstract static class BackgroundTask implements Runnable {
        public final String id;
        public final long delayMs;
        public final String name;
        public ScheduledFuture<?> future;

        public BackgroundTask(String id, long delayMs, String name) {
            this.id = id;
            this.delayMs = delayMs;
            this.name = name;
        }

        public abstract void extractFrames();

        @Override
        public void run() {
            try {
                extractFrames();
            } finally {
                remove(this);
            }
        }
    }
}
