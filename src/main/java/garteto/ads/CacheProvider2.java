/*
 * Each get wraps the provided SignalsContainer in a new ExecutorTask bound to the default executor
 * pool, so two calls return two distinct tasks over whatever the provider yields.
 */
package garteto.ads;

public final class CacheProvider2 implements Provider {
    public final Provider<SignalsContainer> provider;

    public CacheProvider2(AdConstants adConstants, Provider<SignalsContainer> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        SignalsContainer signalsContainer = (SignalsContainer) this.provider.get();
        ExecutorTask executorTask = new ExecutorTask<>(signalsContainer, ExecutorPools.defaultExecutor);
        AdLog.checkNotNull(executorTask, "Cannot return null from a non-@Nullable @Provides method");
        return executorTask;
    }
}
