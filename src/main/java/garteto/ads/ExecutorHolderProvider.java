/*
 * Creates a new ExecutorTask on each get(), pairing a RequestProvider with an Executor, both
 * fetched from their providers at that moment. ListenerRegistry2 reads such pairs as a listener
 * and the executor it is called on.
 */
package garteto.ads;

import java.util.concurrent.Executor;

public final class ExecutorHolderProvider implements Provider<ExecutorTask<RequestProvider>> {
    public final Provider<RequestProvider> requestProvider;
    public final Provider<Executor> executorProvider;

    public ExecutorHolderProvider(Provider<RequestProvider> requestProvider, Provider<Executor> executorProvider) {
        this.requestProvider = requestProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final ExecutorTask<RequestProvider> get() {
        ExecutorTask<RequestProvider> task = new ExecutorTask<>(this.requestProvider.get(), this.executorProvider.get());
        AdLog.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
        return task;
    }
}
