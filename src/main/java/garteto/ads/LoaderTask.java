package garteto.ads;

/**
 * AdapterInitTask's load step for an ad configuration with a catch endpoint. Stand-in: what the
 * SDK loads from the endpoint is not shown in this tree, so the load answers no fill.
 */
public final class LoaderTask implements AsyncFunction<Object, AdResult> {
    public final AdapterInitTask loader;
    public final AdRequestParams3 request;
    public final AdConfig config;

    public LoaderTask(final AdapterInitTask loader, final AdRequestParams3 request, final AdConfig config) {
        this.loader = loader;
        this.request = request;
        this.config = config;
    }

    @Override
    public final ListenableFuture<AdResult> apply(final Object input) {
        return AdLog.failedFuture(new LoadException2("No fill.", 3));
    }
}
