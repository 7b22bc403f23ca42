package garteto.ads;

import java.util.concurrent.Executor;

/**
 * Pairs the provided UserInfo with the executor its callbacks run on, in a new ExecutorTask on every
 * get().
 */
public final class SessionProviderHolder implements Provider {
    public final Provider<UserInfo> listenerProvider;
    public final Provider<Executor> executorProvider;

    public SessionProviderHolder(Provider<UserInfo> listenerProvider, Provider<Executor> executorProvider) {
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        ExecutorTask task = new ExecutorTask<>(this.listenerProvider.get(), this.executorProvider.get());
        AdLog.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
        return task;
    }
}
