/*
 * Builds a fresh ExecutorTask on each get(), pairing the holder from the primary provider with the
 * executor from the second provider; nothing is cached.
 */
package garteto.ads;

import java.util.concurrent.Executor;

public final class ProviderBinding implements Provider {
    public final Provider<Executor> executorProvider;
    public final Provider<RemoteCallbackHolder> primaryProvider;

    public ProviderBinding(Provider<RemoteCallbackHolder> primaryProvider, Provider<Executor> executorProvider) {
        this.primaryProvider = primaryProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        RemoteCallbackHolder remoteCallbackHolder = this.primaryProvider.get();
        Executor executor = this.executorProvider.get();
        ExecutorTask executorTask = new ExecutorTask<>(remoteCallbackHolder, executor);
        // get() must not return null, so the result is checked with this message; a newly created
        // object here is never null.
        AdLog.checkNotNull(executorTask, "Cannot return null from a non-@Nullable @Provides method");
        return executorTask;
    }
}
