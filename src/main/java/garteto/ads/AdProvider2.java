package garteto.ads;

/**
 * Provides the ad config of a signal request from the package module. Stand-in: the tree does
 * not show which config the package gives (RequestInfo2 keeps it unused), so every get() gives
 * null.
 */
public final class AdProvider2 implements Provider {
    public final EmptyTag module;
    public final Provider<PackageInfoHolder> holderProvider;

    public AdProvider2(EmptyTag module, Provider<PackageInfoHolder> holderProvider) {
        this.module = module;
        this.holderProvider = holderProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}
