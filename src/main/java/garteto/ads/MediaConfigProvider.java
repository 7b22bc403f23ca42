package garteto.ads;

/**
 * Builds the native ad's content listener from its assets.
 */
public final class MediaConfigProvider implements Provider<NativeMediaListener> {
    public final Provider<NativeAdAssets2> assetsProvider;

    public MediaConfigProvider(Provider<NativeAdAssets2> assetsProvider) {
        this.assetsProvider = assetsProvider;
    }

    @Override
    public final NativeMediaListener get() {
        return new NativeMediaListener(this.assetsProvider.get());
    }
}
