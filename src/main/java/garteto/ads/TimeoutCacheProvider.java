/*
 * Each get pairs a fresh context-signals source with the current AppSettings in a new
 * CachedSupplier, passing the fixed value 10000L alongside them. A null result fails through
 * AdLog.checkNotNull with the standard message. Since every call builds a new supplier, cached
 * state is not shared between callers unless they reuse one instance.
 */
package garteto.ads;

import garteto.settings.AppSettings;

public final class TimeoutCacheProvider implements Provider {
    public final Provider<AppSettings> appSettingsProvider;
    public final Provider<ContextSignalsProvider> sourceProvider;

    public TimeoutCacheProvider(Provider<ContextSignalsProvider> provider, Provider<AppSettings> provider2) {
        this.sourceProvider = provider;
        this.appSettingsProvider = provider2;
    }

    @Override
    public final Object get() {
        ContextSignalsProvider source = (ContextSignalsProvider) this.sourceProvider.get();
        AppSettings appSettings = (AppSettings) this.appSettingsProvider.get();
        CachedSupplier cachedSupplier = new CachedSupplier<>(source, 10000L, appSettings);
        AdLog.checkNotNull(cachedSupplier, "Cannot return null from a non-@Nullable @Provides method");
        return cachedSupplier;
    }
}
