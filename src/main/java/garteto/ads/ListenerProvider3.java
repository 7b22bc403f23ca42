package garteto.ads;

/**
 * Builds a new AdManagerStub for the ad id, session controller and native assets on every get().
 */
public final class ListenerProvider3 implements Provider {
    public final Provider<String> adIdProvider;
    public final Provider<AdSessionController> controllerProvider;
    public final Provider<NativeAdAssets2> assetsProvider;

    public ListenerProvider3(final Provider<String> adIdProvider, final Provider<AdSessionController> controllerProvider, final Provider<NativeAdAssets2> assetsProvider) {
        this.adIdProvider = adIdProvider;
        this.controllerProvider = controllerProvider;
        this.assetsProvider = assetsProvider;
    }

    @Override
    public final Object get() {
        return new AdManagerStub(this.adIdProvider.get(), this.controllerProvider.get(), this.assetsProvider.get());
    }
}
