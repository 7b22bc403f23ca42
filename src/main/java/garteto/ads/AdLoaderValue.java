package garteto.ads;

/**
 * The ad loader that an AdLoaderSupplier hands out.
 */
public final class AdLoaderValue {
    public final AdLoader adLoader;

    public AdLoaderValue(final AdLoader adLoader) {
        this.adLoader = adLoader;
    }
}
