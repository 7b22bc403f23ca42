package garteto.ads;

/**
 * Factory for the task that runs the file cache's deep link listener on the calling thread.
 */
public final class CacheKeyProvider implements Provider {
    public final Provider listenerProvider;

    public CacheKeyProvider(RequestHandler module, Provider listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        ExecutorTask task = new ExecutorTask<>(this.listenerProvider.get(), ExecutorPools.inlineExecutor);
        AdLog.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
        return task;
    }
}
