/*
 * Each get call takes the current StateHolder from the injected provider and wraps it in a new
 * ExecutorTask bound to the direct executor. The result is checked against null before it is
 * returned, so every call yields a distinct task.
 */
package garteto.ads;

public final class NonNullProvider3 implements Provider {
    public final Provider<StateHolder> provider;

    public NonNullProvider3(ViewContext viewContext, Provider<StateHolder> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        StateHolder stateHolder = this.provider.get();
        ExecutorTask executorTask = new ExecutorTask<>(stateHolder, ExecutorPools.directExecutor);
        AdLog.checkNotNull(executorTask, "Cannot return null from a non-@Nullable @Provides method");
        return executorTask;
    }
}
