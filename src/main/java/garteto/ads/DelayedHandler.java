package garteto.ads;

import java.util.concurrent.Executor;

/**
 * Work that runs later on its executor.
 */
public abstract class DelayedHandler {
    public final Executor executor;

    public DelayedHandler(Executor executor) {
        this.executor = executor;
    }

    public abstract void runTask();
}
