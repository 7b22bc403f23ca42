/*
 * Provider that creates a new ContextSignalsProvider on each get call. It pulls an executor
 * service and a context from the two injected providers at the time of that call, not when it is
 * constructed.
 */
package garteto.ads;

import android.content.Context;

public final class ContextBoundFactory2 implements Provider
{
    public final Provider<Context> contextProvider;
    public final Provider<ListeningExecutorService> schedulerProvider;
    
    public ContextBoundFactory2(final Provider<ListeningExecutorService> schedulerProvider, final Provider<Context> contextProvider) {
        this.schedulerProvider = schedulerProvider;
        this.contextProvider = contextProvider;
    }
    
    @Override
    public final Object get() {
        return new ContextSignalsProvider(this.schedulerProvider.get(), this.contextProvider.get());
    }
}
