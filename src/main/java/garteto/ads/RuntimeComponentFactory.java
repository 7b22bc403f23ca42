/*
 * Provider that builds a new SignalProvider on each get call from seven injected providers. These
 * are a listening executor service, a scheduled executor, a name string, a component holder, the
 * Android Context, a load callback and a cache lookup.
 */
package garteto.ads;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class RuntimeComponentFactory implements Provider {
    public final Provider<ListeningExecutorService> clock;
    public final Provider<ComponentHolder> config;
    public final Provider<Context> context;
    public final Provider<ScheduledExecutorService> executor;
    public final Provider<CacheLookup> options;
    public final Provider<String> name;
    public final Provider<AdLoadCallback> store;

    /**
     * The parameter order differs from the field declaration order and matches SignalProvider's
     * argument order in get.
     */
    public RuntimeComponentFactory(Provider<ListeningExecutorService> clock, Provider<ScheduledExecutorService> executor, Provider<String> name, Provider<ComponentHolder> config, Provider<Context> context, Provider<AdLoadCallback> store, Provider<CacheLookup> options) {
        this.clock = clock;
        this.executor = executor;
        this.name = name;
        this.config = config;
        this.context = context;
        this.store = store;
        this.options = options;
    }

    /**
     * Static factory that forwards to the constructor with unchanged argument order.
     */
    public static RuntimeComponentFactory of(Provider<ListeningExecutorService> clock, Provider<ScheduledExecutorService> executor, Provider<String> name, Provider<ComponentHolder> config, Provider<Context> context, Provider<AdLoadCallback> store, Provider<CacheLookup> options) {
        return new RuntimeComponentFactory(clock, executor, name, config, context, store, options);
    }

    @Override
    public final Object get() {
        // Every provider is resolved on each call, so instances are shared across SignalProviders
        // only when a provider itself returns the same object.
        return new SignalProvider(this.clock.get(), (ScheduledExecutorService) this.executor.get(), (String) this.name.get(), (ComponentHolder) this.config.get(), (Context) this.context.get(), (AdLoadCallback) this.store.get(), (CacheLookup) this.options.get());
    }
}
