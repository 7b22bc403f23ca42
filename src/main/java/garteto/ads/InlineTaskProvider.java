package garteto.ads;

/**
 * Pairs the provided listener with the inline executor, in a new ExecutorTask on every get(); the
 * module is not kept.
 */
public final class InlineTaskProvider implements Provider {
    public final Provider listenerProvider;

    public InlineTaskProvider(ExtrasHolder module, Provider listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        ExecutorTask task = new ExecutorTask<>(this.listenerProvider.get(), ExecutorPools.inlineExecutor);
        AdLog.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
        return task;
    }
}
