package garteto.ads;

/**
 * What AdLoaderConfig.createLoader gives: the source that loads the ads and the callback the
 * loads report to.
 */
public final class LoaderBundle {
    public final AdSource adSource;
    public final LoadCallback callback;

    public LoaderBundle(final AdSource adSource, final LoadCallback callback) {
        this.adSource = adSource;
        this.callback = callback;
    }
}
