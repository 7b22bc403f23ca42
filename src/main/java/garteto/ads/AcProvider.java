package garteto.ads;

/**
 * Provides the package's config store a signal request reads its request from. Stand-in: the
 * tree does not show the store the package module gives, so every get() gives null.
 */
public final class AcProvider implements Provider {
    public final EmptyTag module;
    public final Provider<PackageInfoHolder> holderProvider;

    public AcProvider(EmptyTag module, Provider<PackageInfoHolder> holderProvider) {
        this.module = module;
        this.holderProvider = holderProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}
