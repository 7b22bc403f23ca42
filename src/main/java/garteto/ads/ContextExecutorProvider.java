/*
 * Builds a new ContextTaskRunner on every get call. Each call pulls a context, a scheduled
 * executor service and a plain executor fresh from their own injected providers.
 */
package garteto.ads;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ContextExecutorProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<ScheduledExecutorService> scheduledExecutorProvider;

    /**
     * The second argument is the scheduled executor and the third is the plain one. get passes
     * them to ContextTaskRunner in the order context, scheduled, plain.
     */
    public ContextExecutorProvider(Provider<Context> provider, Provider<ScheduledExecutorService> provider2, Provider<Executor> provider3) {
        this.contextProvider = provider;
        this.scheduledExecutorProvider = provider2;
        this.executorProvider = provider3;
    }

    @Override
    public final Object get() {
        return new ContextTaskRunner(this.contextProvider.get(), this.scheduledExecutorProvider.get(), this.executorProvider.get());
    }
}
