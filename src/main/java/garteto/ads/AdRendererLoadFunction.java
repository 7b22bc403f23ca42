package garteto.ads;

/**
 * AdLoaderFactory's load step for an ad configuration with a catch configuration. Stand-in: how
 * the SDK builds the renderer's web view and component from the request is not shown in this
 * tree, so the load answers no fill.
 */
public final class AdRendererLoadFunction implements AsyncFunction<Object, AdRenderer> {
    public final AdLoaderFactory loader;
    public final AdRequestParams3 params;
    public final AdConfig adConfig;

    public AdRendererLoadFunction(final AdLoaderFactory loader, final AdRequestParams3 params, final AdConfig adConfig) {
        this.loader = loader;
        this.params = params;
        this.adConfig = adConfig;
    }

    @Override
    public final ListenableFuture<AdRenderer> apply(final Object input) {
        return AdLog.failedFuture(new LoadException2("No fill.", 3));
    }
}
