package garteto.ads;

import java.util.concurrent.Executor;

/**
 * Gives the page controller as a listener together with the executor it is called on.
 */
public final class ErrorHolder implements Provider {
    public final Provider<PageController> listenerProvider;
    public final Provider executorProvider;

    public ErrorHolder(Provider<PageController> listenerProvider, Provider executorProvider) {
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        ExecutorTask<PageController> task = new ExecutorTask<>(this.listenerProvider.get(), (Executor) this.executorProvider.get());
        AdLog.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
        return task;
    }
}
