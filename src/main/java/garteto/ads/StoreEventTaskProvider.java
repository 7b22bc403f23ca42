/*
 * Supplies a new ExecutorTask on every get call. It pairs the StoreEventHandler and Executor that
 * the two providers currently return. Nothing is cached between calls.
 */
package garteto.ads;

import java.util.concurrent.Executor;

public final class StoreEventTaskProvider implements Provider {
    public final Provider<StoreEventHandler> handlerProvider;
    public final Provider<Executor> executorProvider;

    public StoreEventTaskProvider(Provider<StoreEventHandler> handlerProvider, Provider<Executor> executorProvider) {
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        StoreEventHandler storeEventHandler = this.handlerProvider.get();
        Executor executor = this.executorProvider.get();
        ExecutorTask task = new ExecutorTask<>(storeEventHandler, executor);
        // Calls AdLog.checkNotNull on the task before returning it.
        AdLog.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
        return task;
    }
}
