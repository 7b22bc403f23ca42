package garteto.ads;

import garteto.settings.AppSettings;

/**
 * Wraps the device-capability signal source in a new CachedSupplier on every get(), with the same
 * 10000 ms expiry as TimeoutCacheProvider.
 */
public final class SignalBundleCacheProvider implements Provider {
    public final WtProvider sourceProvider;
    public final Provider<AppSettings> appSettingsProvider;

    public SignalBundleCacheProvider(WtProvider sourceProvider, Provider<AppSettings> appSettingsProvider) {
        this.sourceProvider = sourceProvider;
        this.appSettingsProvider = appSettingsProvider;
    }

    @Override
    public final Object get() {
        TypedSupplier<SignalBundleWriter> source = (TypedSupplier<SignalBundleWriter>) this.sourceProvider.get();
        CachedSupplier<SignalBundleWriter> cachedSupplier = new CachedSupplier<>(source, 10000L, this.appSettingsProvider.get());
        AdLog.checkNotNull(cachedSupplier, "Cannot return null from a non-@Nullable @Provides method");
        return cachedSupplier;
    }
}
