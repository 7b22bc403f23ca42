/*
 * Provider that, on every get call, pairs the provided DataFetchChecker with the provided Executor
 * in a new ExecutorTask.
 */
package garteto.ads;

import java.util.concurrent.Executor;

public final class ExecutorBoundFactory implements Provider
{
    public final Provider<DataFetchChecker> appProvider;
    public final Provider<Executor> executorProvider;
    
    public ExecutorBoundFactory(final Provider<DataFetchChecker> appProvider, final Provider<Executor> executorProvider) {
        this.appProvider = appProvider;
        this.executorProvider = executorProvider;
    }
    
    @Override
    public final Object get() {
        final DataFetchChecker checker = this.appProvider.get();
        final Executor executor = this.executorProvider.get();
        final ExecutorTask executorTask = new ExecutorTask<>(checker, executor);
        // Keeps the non-null contract of the provider; a freshly constructed object is never null,
        // so this check cannot fail here.
        AdLog.checkNotNull(executorTask, "Cannot return null from a non-@Nullable @Provides method");
        return executorTask;
    }
}
