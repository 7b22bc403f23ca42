/*
 * Provider that returns the requestConfig field of the RequestHolder given at construction. The
 * lookup sits in the static provideValue, which can be called without a provider instance and
 * first passes the value to AdLog.checkNotNull.
 */
package garteto.ads;

public final class ProviderFactory13 implements Provider {
    public final RequestHolder source;

    public ProviderFactory13(RequestHolder builderModule) {
        this.source = builderModule;
    }

    public static AdLoaderCallbacks provideValue(RequestHolder builderModule) {
        AdLoaderCallbacks settings2AppRequestConfiguration = builderModule.requestConfig;
        AdLog.checkNotNull(settings2AppRequestConfiguration, "Cannot return null from a non-@Nullable @Provides method");
        return (AdLoaderCallbacks) settings2AppRequestConfiguration;
    }

    @Override // garteto.ads.Provider
    public final Object get() {
        return provideValue(this.source);
    }
}
