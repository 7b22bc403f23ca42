package garteto.ads;

/**
 * Stand-in: the tree does not show the remote helper the SDK makes from the ad session and the
 * native ad's assets (RemoteHelper has no members and no implementation in it), so every get()
 * gives null.
 */
public final class ProviderDelegate implements Provider {
    public final Provider sessionProvider;
    public final Provider<NativeAdAssets2> assetsProvider;

    public ProviderDelegate(Provider sessionProvider, Provider<NativeAdAssets2> assetsProvider) {
        this.sessionProvider = sessionProvider;
        this.assetsProvider = assetsProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}
