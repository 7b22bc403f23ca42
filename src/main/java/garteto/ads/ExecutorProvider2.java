/*
 * Provider that builds a new ExecutorTask on each get call, taking the EcParams and the Executor
 * from their own providers.
 */
package garteto.ads;

import java.util.concurrent.Executor;

public final class ExecutorProvider2 implements Provider {
    public final Provider<EcParams> ecProvider;
    public final Provider<Executor> executorProvider;

    public ExecutorProvider2(Provider<EcParams> params, Provider<Executor> executor) {
        this.ecProvider = params;
        this.executorProvider = executor;
    }

    @Override
    public final Object get() {
        // Both providers are asked again on every call, so nothing is cached here.
        EcParams params = ecProvider.get();
        Executor executor = executorProvider.get();
        ExecutorTask task = new ExecutorTask<>(params, executor);
        AdLog.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
        return task;
    }
}
