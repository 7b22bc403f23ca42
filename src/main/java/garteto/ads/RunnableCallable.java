package garteto.ads;

import java.util.concurrent.Callable;

/**
 * Adapts a RemoteRunnable to Callable. The result is always null.
 */
public final class RunnableCallable implements Callable {

    public final RemoteRunnable task;

    public RunnableCallable(RemoteRunnable task) {
        this.task = task;
    }

    @Override
    public Object call() throws Exception {
        task.run();
        return null;
    }
}
