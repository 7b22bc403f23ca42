/*
 * Builds a new ExecutorTask on every get from the config and executor that the two providers
 * currently return, and passes the result through a non-null check before returning it.
 */
package garteto.ads;

import java.util.concurrent.Executor;

public final class CallbackExecutorProvider implements Provider {
    public final Provider<ExecutorConfig> configProvider;
    public final Provider<Executor> executorProvider;

    public CallbackExecutorProvider(Provider<ExecutorConfig> lazy, Provider<Executor> lazy2) {
        this.configProvider = lazy;
        this.executorProvider = lazy2;
    }

    @Override
    public final Object get() {
        ExecutorTask executorWrap = new ExecutorTask<>(this.configProvider.get(), this.executorProvider.get());
        AdLog.checkNotNull(executorWrap, "Cannot return null from a non-@Nullable @Provides method");
        return executorWrap;
    }
}
