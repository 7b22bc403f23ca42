/*
 * Provider that builds a new DelayedTaskProvider on each get call and pulls each of its six
 * dependencies from its own provider at that moment. Nothing is cached, so every call reads all
 * providers again and yields a distinct object.
 */
package garteto.ads;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorFactory3 implements Provider {
    public final Provider<AdInfoProvider2> mbProvider;
    public final Provider<Integer> intProvider;
    public final Provider<Context> contextProvider;
    public final Provider<AdsInitializer> qbProvider;
    public final Provider<ScheduledExecutorService> schedulerProvider;
    public final Provider<Executor> executorProvider;

    /**
     * Holds providers rather than values, so each dependency is resolved only when get runs.
     */
    public ExecutorFactory3(Provider<AdInfoProvider2> mbProvider,
                             Provider<Integer> intProvider,
                             Provider<Context> contextProvider,
                             Provider<AdsInitializer> qbProvider,
                             Provider<ScheduledExecutorService> schedulerProvider,
                             Provider<Executor> executorProvider) {
        this.mbProvider = mbProvider;
        this.intProvider = intProvider;
        this.contextProvider = contextProvider;
        this.qbProvider = qbProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Providers are read in argument order, and the value from the Integer provider is unboxed to
     * an int before it is passed on.
     */
    @Override public final Object get() {
        return new DelayedTaskProvider(mbProvider.get(),
                intProvider.get().intValue(),
                contextProvider.get(),
                qbProvider.get(),
                schedulerProvider.get(),
                executorProvider.get());
    }
}
