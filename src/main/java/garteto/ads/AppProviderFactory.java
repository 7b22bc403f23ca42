/*
 * Builds a new AdapterInitTask on every get call by pulling one value from each of five injected
 * providers, with no caching of its own.
 */
package garteto.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AppProviderFactory implements Provider {
    public final Provider<AdLoadHelper> appProvider;
    public final Provider<Context> context;
    public final Provider<Executor> executor;
    public final Provider<AdLoadCallback> jsonConfig;
    public final Provider<AdCreator> clock;

    public AppProviderFactory(Provider<AdLoadHelper> appProvider, Provider<Context> context, Provider<Executor> executor, Provider<AdCreator> clock, Provider<AdLoadCallback> jsonConfig) {
        this.appProvider = appProvider;
        this.context = context;
        this.executor = executor;
        this.clock = clock;
        this.jsonConfig = jsonConfig;
    }

    @Override
    public final Object get() {
        // Each call resolves all five providers again, so whether tasks share dependencies depends
        // on those providers; the argument order is helper, context, executor, creator, callback.
        return new AdapterInitTask(this.appProvider.get(), this.context.get(), this.executor.get(), this.clock.get(), this.jsonConfig.get());
    }
}
