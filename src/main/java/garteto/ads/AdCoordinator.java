package garteto.ads;

/**
 * Provides the name of the package whose signals a signal request asks for (null for this app;
 * a set name also adds the rewarded_sku_package signal). Stand-in: the tree does not show where
 * the request carries that name, so it provides null.
 */
public final class AdCoordinator implements Provider<String> {
    public final AdLoader4 loader;

    public AdCoordinator(final AdLoader4 loader) {
        this.loader = loader;
    }

    @Override
    public final String get() {
        return null;
    }
}
