/*
 * Provider that returns the shared ExecutorPools.directExecutor typed as an Executor, after
 * passing it to AdLog.checkNotNull with a message for the null case.
 */
package garteto.ads;

import java.util.concurrent.Executor;

public final class ExecutorProvider8 implements Provider {
    @Override // garteto.ads.Provider
    public final Object get() {
        ListeningExecutorService directExecutor = ExecutorPools.directExecutor;
        AdLog.checkNotNull(directExecutor, "Cannot return null from a non-@Nullable @Provides method");
        return (Executor) directExecutor;
    }
}
