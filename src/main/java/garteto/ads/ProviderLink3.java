package garteto.ads;

/**
 * Stand-in: the tree does not show the media content the SDK serves over the native ad's assets
 * (MediaContentStub has no concrete subclass in it), so every get() gives null.
 */
public final class ProviderLink3 implements Provider {
    public final Provider<NativeAdAssets2> assetsProvider;

    public ProviderLink3(Provider<NativeAdAssets2> assetsProvider) {
        this.assetsProvider = assetsProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}
