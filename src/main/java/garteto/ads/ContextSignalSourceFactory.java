/*
 * Builds a new ContextSignalSource on every get(). It pulls the executor service and Context from
 * the two injected providers at that moment, not at construction.
 */
package garteto.ads;

import android.content.Context;

public final class ContextSignalSourceFactory implements Provider<ContextSignalSource> {
    public final Provider<ListeningExecutorService> asyncClientProvider;
    public final Provider<Context> contextProvider;

    public ContextSignalSourceFactory(Provider<ListeningExecutorService> asyncClientProvider, Provider<Context> contextProvider) {
        this.asyncClientProvider = asyncClientProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final ContextSignalSource get() {
        return new ContextSignalSource(this.asyncClientProvider.get(), this.contextProvider.get());
    }
}
