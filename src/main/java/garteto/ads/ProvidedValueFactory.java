/*
 * Wraps the AdEventListener from its provider in a new ExecutorTask bound to the inline executor
 * on each get().
 */
package garteto.ads;

public final class ProvidedValueFactory implements Provider {
    public final Provider<AdEventListener> valueProvider;

    public ProvidedValueFactory(AdConstants adConstants, Provider<AdEventListener> provider) {
        this.valueProvider = provider;
    }

    @Override
    public final Object get() {
        ExecutorTask executorTask = new ExecutorTask(this.valueProvider.get(), ExecutorPools.inlineExecutor);
        AdLog.checkNotNull(executorTask, "Cannot return null from a non-@Nullable @Provides method");
        return executorTask;
    }
}
