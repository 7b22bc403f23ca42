package garteto.ads;

import java.util.concurrent.Executor;

/**
 * Builds a new ExecutorTask on every call that runs the volatile configuration's callbacks on the
 * provided executor.
 */
public final class TransientBinder implements Provider {
    public final Provider<VolatileConfig> configProvider;
    public final Provider executorProvider;

    public TransientBinder(Provider<VolatileConfig> configProvider, Provider executorProvider) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        ExecutorTask task = new ExecutorTask<>(this.configProvider.get(), (Executor) this.executorProvider.get());
        AdLog.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
        return task;
    }
}
