/*
 * Provider that wraps the current StateHolder in a new ExecutorTask bound to the direct executor
 * on each get. The host passed to the constructor is only stored.
 */
package garteto.ads;

public final class ResultFactory implements Provider {
    public final ViewContext host;
    public final Provider<StateHolder> stateProvider;

    public ResultFactory(ViewContext host2, Provider<StateHolder> stateProvider2) {
        this.host = host2;
        this.stateProvider = stateProvider2;
    }

    @Override
    public final Object get() {
        ExecutorTask task = new ExecutorTask<>(this.stateProvider.get(), ExecutorPools.directExecutor);
        AdLog.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
        return task;
    }
}
