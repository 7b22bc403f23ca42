package garteto.ads;

/**
 * The current load of an ad loader; it stops counting as loading once its result is handed on.
 */
public final class TaskRunner {
    public volatile boolean running = true;

    public final void execute() {
        this.running = false;
    }

    /**
     * Ends the load on the shared inline executor.
     */
    public static void runTask(TaskRunner runner) {
        ExecutorPools.inlineExecutor.execute(new RunnableTask(runner));
    }
}
