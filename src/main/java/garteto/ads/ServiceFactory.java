package garteto.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory implements ValueFactory {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<AdLoader> configProvider;
    public final ValueProvider<Executor> executorProvider;
    public final ValueProvider<AdCreator> clockProvider;

    public ServiceFactory(ValueProvider<Context> provider, ValueProvider<AdLoader> provider2, ValueProvider<Executor> provider3, ValueProvider<AdCreator> provider4) {
        this.contextProvider = provider;
        this.configProvider = provider2;
        this.executorProvider = provider3;
        this.clockProvider = provider4;
    }

    /**
     * Each call builds a new ImageCache from the providers' current values, passed in constructor
     * order.
     */
    @Override
    public final Object get() {
        return new ImageCache(this.contextProvider.get(), this.configProvider.get(), this.executorProvider.get(), this.clockProvider.get());
    }
}
