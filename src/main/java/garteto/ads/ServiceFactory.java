/*
 * Provider that assembles a new ImageCache on every get from a context, an AdLoader, an executor
 * and an AdCreator, each supplied by its own provider.
 */
package garteto.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<AdLoader> configProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<AdCreator> clockProvider;

    public ServiceFactory(Provider<Context> provider, Provider<AdLoader> provider2, Provider<Executor> provider3, Provider<AdCreator> provider4) {
        this.contextProvider = provider;
        this.configProvider = provider2;
        this.executorProvider = provider3;
        this.clockProvider = provider4;
    }

    @Override
    public final Object get() {
        // No instance is kept here; each call fetches all four dependencies again, in constructor
        // order.
        return new ImageCache(this.contextProvider.get(), this.configProvider.get(), this.executorProvider.get(), this.clockProvider.get());
    }
}
