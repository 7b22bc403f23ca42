package garteto.ads;

import android.content.Context;

public final class SignalProviderFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<ListeningExecutorService> configProvider;

    public SignalProviderFactory(Provider<Context> delegate, Provider<ListeningExecutorService> service) {
        this.contextProvider = delegate;
        this.configProvider = service;
    }

    @Override
    public final Object get() {
        // Creates a new BatterySignalSource on every get(), fetching the context and executor from
        // their providers each time.
        return new BatterySignalSource(this.configProvider.get(), this.contextProvider.get());
    }
}
