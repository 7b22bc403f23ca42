package garteto.ads;

import android.content.Context;

public final class SignalProviderFactory implements InstanceFactory {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<BackgroundExecutor> configProvider;

    public SignalProviderFactory(InstanceProvider<Context> delegate, InstanceProvider<BackgroundExecutor> service) {
        this.contextProvider = delegate;
        this.configProvider = service;
    }

    @Override
    public final Object get() {
        // Creates a new SignalProvider on every get(), fetching the context and executor from
        // their providers each time.
        return new SignalProvider((Context) this.contextProvider.get(), (BackgroundExecutor) this.configProvider.get());
    }
}
