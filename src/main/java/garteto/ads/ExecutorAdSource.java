package garteto.ads;

import java.util.concurrent.Executor;

/**
 * An ad source whose loads run on the given executor.
 */
public final class ExecutorAdSource<T> {
    public final AdSource source;
    public final Executor executor;

    public ExecutorAdSource(AdSource source, Executor executor) {
        this.source = source;
        this.executor = executor;
    }
}
