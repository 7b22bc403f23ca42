package garteto.ads;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

/**
 * CachingAdLoader's mediator stage: asks the ad request service for the cache key of a request
 * before the ad is loaded, and reverts to the legacy flow (the request alone, without a cache key)
 * through CacheKeyFallbackHandler when that fails. Stand-in: the cache-key call to the service is
 * not shown in this tree, so it fails at once with the service's ErrorResult and every load takes
 * the legacy flow.
 */
public final class CacheKeyState<R extends AdLoaderSource<AdT>, AdT extends AdObject> implements AdLoaderStage<R, AdRequestHolder3<AdT>> {
    public final Executor executor;
    @GuardedBy("this")
    public R component;
    @GuardedBy("this")
    public ResultHolder2 request;
    /** The holder of the legacy flow, set by CacheKeyFallbackHandler. */
    public AdRequestHolder3<AdT> legacyKey;

    public CacheKeyState(final Executor executor) {
        this.executor = executor;
    }

    @Override
    public final synchronized ListenableFuture<AdRequestHolder3<AdT>> load(final ResultHolder2 request, final ResponseConverter<R> converter) {
        this.request = request;
        this.component = converter.createBuilder(request.tag).build();
        return AbstractTransformFuture.catching(AdLog.failedFuture(new ErrorResult(0)), ErrorResult.class, new CacheKeyFallbackHandler(this), this.executor);
    }

    /** The ad request of the last load, the one the legacy flow loads. */
    public final synchronized AdInfoParcel buildCacheKey() {
        return this.request.adInfo;
    }

    @Override
    public final synchronized R getResult() {
        return this.component;
    }
}
