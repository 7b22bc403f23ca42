/*
 * Supplies a new ExecutorTask on each get, pairing an AdEventHandler with an Executor, each
 * fetched from its own provider.
 */
package garteto.ads;

import java.util.concurrent.Executor;

public final class AbSetProvider implements Provider {
    public final Provider<AdEventHandler> handlerProvider;
    public final Provider<Executor> executorProvider;

    public AbSetProvider(Provider<AdEventHandler> handlerProvider, Provider<Executor> executorProvider) {
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // A fresh task is built per call; nothing is cached between calls.
        ExecutorTask task = new ExecutorTask<>(this.handlerProvider.get(), this.executorProvider.get());
        // Guards the non-null contract of the provides method with the given message.
        AdLog.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
        return task;
    }
}
