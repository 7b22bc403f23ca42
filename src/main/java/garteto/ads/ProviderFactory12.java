/*
 * Builds a new ConfigStore on every get(). It passes the ThreadHelper, executor service and
 * Context taken from its three providers, in that constructor order.
 */
package garteto.ads;

import android.content.Context;

public final class ProviderFactory12 implements Provider<ConfigStore> {
    public final Provider<ThreadHelper> configProvider;
    public final Provider<ListeningExecutorService> clockProvider;
    public final Provider<Context> contextProvider;

    public ProviderFactory12(Provider<ThreadHelper> configProvider, Provider<ListeningExecutorService> clockProvider, Provider<Context> contextProvider) {
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final ConfigStore get() {
        return new ConfigStore(this.configProvider.get(), this.clockProvider.get(), this.contextProvider.get());
    }
}
