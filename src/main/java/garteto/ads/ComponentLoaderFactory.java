package garteto.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ComponentLoaderFactory implements InstanceFactory {

    public final InstanceProvider<ProvidedValueHolder> holderProvider;

    public final InstanceProvider<RuntimeSettings> settingsProvider;
    public final InstanceProvider<Context> contextProvider;

    public final InstanceProvider<HashMap<String, RegisteredLoader>> loadersProvider;
    public final InstanceProvider<AdRequestFactory> requestFactoryProvider;
    public final InstanceProvider<Executor> executorProvider;

    public ComponentLoaderFactory(InstanceProvider<Context> contextProvider, InstanceProvider<Executor> executorProvider, InstanceProvider<ProvidedValueHolder> holderProvider, InstanceProvider<AdRequestFactory> requestFactoryProvider, InstanceProvider<RuntimeSettings> settingsProvider, InstanceProvider<HashMap<String, RegisteredLoader>> loadersProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.holderProvider = holderProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.settingsProvider = settingsProvider;
        this.loadersProvider = loadersProvider;
    }

    public static ComponentLoaderFactory create(InstanceProvider<Context> contextProvider, InstanceProvider<Executor> executorProvider, InstanceProvider<ProvidedValueHolder> holderProvider, InstanceProvider<AdRequestFactory> requestFactoryProvider, InstanceProvider<RuntimeSettings> settingsProvider, InstanceProvider<HashMap<String, RegisteredLoader>> loadersProvider) {
        return new ComponentLoaderFactory(contextProvider, executorProvider, holderProvider, requestFactoryProvider, settingsProvider, loadersProvider);
    }

    @Override // garteto.ads.InstanceFactory
    public final Object get() {
        return new ComponentLoader(this.contextProvider.get(), this.executorProvider.get(), this.holderProvider.get(), this.requestFactoryProvider.get(), this.settingsProvider.get(), this.loadersProvider.get());
    }
}
