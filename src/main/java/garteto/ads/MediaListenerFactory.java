package garteto.ads;

import java.util.concurrent.Executor;

/**
 * Binds the native ad's content listener to the executor it is told on. The module plays no part.
 */
public final class MediaListenerFactory implements Provider {
    public final ServiceHolder module;
    public final Provider<NativeMediaListener> listenerProvider;
    public final Provider<Executor> executorProvider;

    public MediaListenerFactory(ServiceHolder module, Provider<NativeMediaListener> listenerProvider, Provider<Executor> executorProvider) {
        this.module = module;
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        ExecutorTask<ContentListener> task = new ExecutorTask<ContentListener>(this.listenerProvider.get(), this.executorProvider.get());
        AdLog.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
        return task;
    }
}
