package garteto.ads;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/**
 * Provides a new one-thread scheduled executor whose thread comes from the provided factory.
 */
public final class ScheduledExecutorProvider implements Provider {
    public final Provider<ThreadFactory> threadFactoryProvider;

    public ScheduledExecutorProvider(final Provider<ThreadFactory> threadFactoryProvider) {
        this.threadFactoryProvider = threadFactoryProvider;
    }

    @Override
    public final Object get() {
        ScheduledExecutorService executor = new ScheduledThreadPoolExecutor(1, this.threadFactoryProvider.get());
        AdLog.checkNotNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return executor;
    }
}
