package garteto.ads;

import java.util.concurrent.Callable;

/**
 * Adapts a TaskRunnable to Callable. The result is always null.
 */
public final class RunnableCallable implements Callable {

    public final TaskRunnable task;

    public RunnableCallable(TaskRunnable task) {
        this.task = task;
    }

    @Override
    public Object call() throws Exception {
        task.run();
        return null;
    }
}
