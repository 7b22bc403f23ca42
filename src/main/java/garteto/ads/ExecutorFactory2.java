/*
 * Provider that pairs an AdLoadListener with an Executor in a new ExecutorTask on each get call,
 * taking both from the injected providers.
 */
package garteto.ads;

import java.util.concurrent.Executor;

public final class ExecutorFactory2 implements Provider {
    public final Provider<AdLoadListener> dataProvider;
    public final Provider<Executor> executorProvider;

    public ExecutorFactory2(Provider<AdLoadListener> provider, Provider<Executor> provider2) {
        this.dataProvider = provider;
        this.executorProvider = provider2;
    }

    @Override
    public final Object get() {
        ExecutorTask task = new ExecutorTask<>(this.dataProvider.get(), this.executorProvider.get());
        // Enforces the non-null contract of a provides method before the task is handed out.
        AdLog.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
        return task;
    }
}
