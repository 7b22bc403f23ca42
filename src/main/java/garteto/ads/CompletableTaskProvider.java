package garteto.ads;

/**
 * Pairs the provided completion listener with the direct executor in a new ExecutorTask on each
 * get(); the view context is not kept. The direct executor follows the module's other single
 * tasks (ResultFactory, NonNullProvider3); nothing in this tree fixes it for this one.
 */
public final class CompletableTaskProvider implements Provider {
    public final Provider<Completable> listenerProvider;

    public CompletableTaskProvider(final ViewContext viewContext, final Provider<Completable> listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        ExecutorTask task = new ExecutorTask<>(this.listenerProvider.get(), ExecutorPools.directExecutor);
        AdLog.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
        return task;
    }
}
