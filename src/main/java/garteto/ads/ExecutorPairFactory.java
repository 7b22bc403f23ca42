/*
 * Provider that pairs a RequestProvider and an Executor, each taken from its own provider, in a
 * new ExecutorTask on every get.
 */
package garteto.ads;

import java.util.concurrent.Executor;

public final class ExecutorPairFactory implements Provider {
    public final Provider<RequestProvider> requestProvider;
    public final Provider<Executor> executorProvider;

    public ExecutorPairFactory(Provider<RequestProvider> requestProvider2, Provider<Executor> executorProvider2) {
        this.requestProvider = requestProvider2;
        this.executorProvider = executorProvider2;
    }

    @Override
    public final Object get() {
        RequestProvider provider = this.requestProvider.get();
        Executor executor = this.executorProvider.get();
        ExecutorTask task = new ExecutorTask<>(provider, executor);
        // The task was just created with new, so this check cannot fail here. It only keeps the
        // non-null contract of the provides method.
        AdLog.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
        return task;
    }
}
