package garteto.ads;

/**
 * CachingAdLoader's step after the mediator stage: decides from the mediator's result whether a
 * cached ad or a new load answers the request. Stand-in: how the SDK picks between the cached,
 * preloaded and new ad is not shown in this tree, so the load answers no fill.
 */
public final class CacheLoadFunction implements AsyncFunction<Object, Object> {
    public final CachingAdLoader loader;
    public final ResultHolder2 request;
    public final ServiceCallConfig serviceCallConfig;
    public final ResponseConverter converter;

    public CacheLoadFunction(final CachingAdLoader loader, final ResultHolder2 request, final ServiceCallConfig serviceCallConfig, final ResponseConverter converter) {
        this.loader = loader;
        this.request = request;
        this.serviceCallConfig = serviceCallConfig;
        this.converter = converter;
    }

    @Override
    public final ListenableFuture<Object> apply(final Object mediated) {
        return AdLog.failedFuture(new LoadException2("No fill.", 3));
    }
}
