/*
 * Provider that, on each get, takes an AdEventSource and an Executor from its two providers and
 * pairs them in a new ExecutorTask.
 */
package garteto.ads;

import java.util.concurrent.Executor;

public final class ExecutorProvider6 implements Provider {
    public final Provider<AdEventSource> dependencyProvider;
    public final Provider<Executor> executorProvider;

    public ExecutorProvider6(
            Provider<AdEventSource> dependencyProvider, Provider<Executor> executorProvider) {
        this.dependencyProvider = dependencyProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        AdEventSource source = dependencyProvider.get();
        Executor executor = executorProvider.get();
        ExecutorTask task = new ExecutorTask<>(source, executor);
        // Enforces that get never returns null, using the message for non-nullable provides
        // methods.
        AdLog.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
        return task;
    }
}
