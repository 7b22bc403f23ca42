/*
 * Injection-style provider that builds a new ComponentLoader on every get call from six other
 * providers: context, executor, value holder, request factory, runtime settings and the map of
 * registered loaders keyed by string. Nothing is cached here, so every call asks each dependency
 * provider again and the new loader gets whatever those providers return at that moment. The
 * static create method only forwards to the constructor, keeping the same argument order.
 */
package garteto.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ComponentLoaderFactory implements Provider {

    public final Provider<ProvidedValueHolder> holderProvider;

    public final Provider<RuntimeSettings> settingsProvider;
    public final Provider<Context> contextProvider;

    public final Provider<HashMap<String, RegisteredLoader>> loadersProvider;
    public final Provider<AdRequestFactory> requestFactoryProvider;
    public final Provider<Executor> executorProvider;

    public ComponentLoaderFactory(Provider<Context> contextProvider, Provider<Executor> executorProvider, Provider<ProvidedValueHolder> holderProvider, Provider<AdRequestFactory> requestFactoryProvider, Provider<RuntimeSettings> settingsProvider, Provider<HashMap<String, RegisteredLoader>> loadersProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.holderProvider = holderProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.settingsProvider = settingsProvider;
        this.loadersProvider = loadersProvider;
    }

    public static ComponentLoaderFactory create(Provider<Context> contextProvider, Provider<Executor> executorProvider, Provider<ProvidedValueHolder> holderProvider, Provider<AdRequestFactory> requestFactoryProvider, Provider<RuntimeSettings> settingsProvider, Provider<HashMap<String, RegisteredLoader>> loadersProvider) {
        return new ComponentLoaderFactory(contextProvider, executorProvider, holderProvider, requestFactoryProvider, settingsProvider, loadersProvider);
    }

    @Override // garteto.ads.InstanceFactory
    public final Object get() {
        // The arguments are passed in the same order as the constructor and create take them,
        // which differs from the order the fields are declared in.
        return new ComponentLoader(this.contextProvider.get(), this.executorProvider.get(), this.holderProvider.get(), this.requestFactoryProvider.get(), this.settingsProvider.get(), this.loadersProvider.get());
    }
}
