package garteto.ads;

import java.util.concurrent.Executor;

/**
 * Builds a new ExecutorTask on every call that tells the page controller of ad events on the
 * provided executor.
 */
public final class EventHandlerHolder implements Provider {
    public final Provider<PageController> pageControllerProvider;
    public final Provider executorProvider;

    public EventHandlerHolder(Provider<PageController> pageControllerProvider, Provider executorProvider) {
        this.pageControllerProvider = pageControllerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        ExecutorTask task = new ExecutorTask<>(this.pageControllerProvider.get(), (Executor) this.executorProvider.get());
        AdLog.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
        return task;
    }
}
