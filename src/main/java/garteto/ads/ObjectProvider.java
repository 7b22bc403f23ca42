/*
 * Provider that wraps the AppLifecycleListener from its injected provider in a new ExecutorTask
 * bound to the inline executor; the RetainedState argument is not stored.
 */
package garteto.ads;

public final class ObjectProvider implements Provider {
    public final Provider<AppLifecycleListener> provider;

    public ObjectProvider(RetainedState retainedState, Provider<AppLifecycleListener> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        AppLifecycleListener listener = this.provider.get();
        ExecutorTask executorTask = new ExecutorTask<>(listener, ExecutorPools.inlineExecutor);
        AdLog.checkNotNull(executorTask, "Cannot return null from a non-@Nullable @Provides method");
        return executorTask;
    }
}
