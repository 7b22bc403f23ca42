package garteto.ads;

/**
 * Hands out the provided owner as a NativeAdViewHandler.
 */
public final class NativeAdViewHandlerFactory implements ValueFactory {
    public final ValueProvider<AdOwner> ownerProvider;

    public NativeAdViewHandlerFactory(ProviderModule module, ValueProvider<AdOwner> ownerProvider) {
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object get() {
        AdOwner ownerProvider = this.ownerProvider.get();
        AdLog.checkNotNull(ownerProvider, "Cannot return null from a non-@Nullable @Provides method");
        // Casting fails with ClassCastException if the owner is not a NativeAdViewHandler.
        return (NativeAdViewHandler) ownerProvider;
    }
}
