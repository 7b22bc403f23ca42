/*
 * Provider that returns a new BundleParser on every get, built from the executor service and
 * Context its two providers supply at that moment.
 */
package garteto.ads;

import android.content.Context;

public final class ConfigContextProvider implements Provider {
    public final Provider<ListeningExecutorService> baseProvider;
    public final Provider<Context> contextProvider;

    public ConfigContextProvider(Provider<ListeningExecutorService> base, Provider<Context> context) {
        this.baseProvider = base;
        this.contextProvider = context;
    }

    @Override
    public final Object get() {
        return new BundleParser(this.baseProvider.get(), this.contextProvider.get());
    }
}
