/*
 * Provider that hands out the AdObject from ownerProvider, typed as a NativeAdViewHandler.
 */
package garteto.ads;

public final class NativeAdViewHandlerFactory implements Provider {
    public final Provider<AdObject> ownerProvider;

    public NativeAdViewHandlerFactory(ProviderModule module, Provider<AdObject> ownerProvider) {
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object get() {
        AdObject ownerProvider = this.ownerProvider.get();
        AdLog.checkNotNull(ownerProvider, "Cannot return null from a non-@Nullable @Provides method");
        // Throws if the provider returns null, and the cast fails unless the object is a
        // NativeAdViewHandler.
        return (NativeAdViewHandler) ownerProvider;
    }
}
