package garteto.ads;

import java.util.concurrent.Executor;

/**
 * Pairs the request's listener with the provided executor, in a new ExecutorTask on every get().
 */
public final class ExecutorPoolProvider implements Provider {
    public final RequestHandler module;
    public final Provider<Executor> executorProvider;

    public ExecutorPoolProvider(RequestHandler module, Provider<Executor> executorProvider) {
        this.module = module;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        ExecutorTask task = new ExecutorTask<>(this.module.value, this.executorProvider.get());
        AdLog.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
        return task;
    }
}
