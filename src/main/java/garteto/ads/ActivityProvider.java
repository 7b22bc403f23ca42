package garteto.ads;

import android.content.Context;

import garteto.core.ServiceLocator;

/**
 * Gives the shared engine factory of the client cache for the context and version; the module is not
 * kept.
 */
public final class ActivityProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<VersionInfo> versionInfoProvider;

    public ActivityProvider(NoOpHolder module, Provider<Context> contextProvider, Provider<VersionInfo> versionInfoProvider) {
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
    }

    @Override
    public final Object get() {
        EngineFactory client = ServiceLocator.instance.adClientCache.getClient(this.contextProvider.get(), this.versionInfoProvider.get());
        AdLog.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
