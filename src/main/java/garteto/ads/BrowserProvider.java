package garteto.ads;

import android.content.Context;

/**
 * Builds a new ContextHolder, the package-info cache of the signal providers, over the provided
 * context; the version and the initializer are not used.
 */
public final class BrowserProvider implements Provider {
    public final Provider<Context> contextProvider;

    public BrowserProvider(Provider<Context> contextProvider, Provider<VersionInfo> versionInfoProvider, Provider<AdsInitializer> initializerProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new ContextHolder(this.contextProvider.get());
    }
}
