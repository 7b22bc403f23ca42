package garteto.ads;

import java.util.concurrent.Executor;

/**
 * A listener together with the executor its callbacks are delivered on.
 */
public final class ExecutorTask<T> {
    public final T listener;
    public final Executor executor;

    public ExecutorTask(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
