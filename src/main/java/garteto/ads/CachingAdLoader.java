/*
 * Loads ads in two steps: load chains the mediator stage's future, on the stored executor, into a
 * CacheLoadFunction built from the invoker, the converter and a ServiceCallConfig. loadWithCache
 * then either returns an ad that is already held or sends the held request through the first
 * stage. It records that stage's result under this instance's lock, where getAd and getResult read
 * it.
 */
package garteto.ads;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class CachingAdLoader<R extends AdLoaderSource<AdT>, AdT extends AdObject> implements AdLoaderStage {
    public final AdLoadQueue<AdT> adReporter;
    public final Executor executor;
    public final AdLoaderStage<R, AdT> firstLoader;
    public final AdLoaderStage<R, AdRequestHolder3<AdT>> mediatorLoader;
    public final AdLoaderStage<R, AdHolder<AdT>> preloadLoader;
    /**
     * Set only in loadWithCache from the first stage's result; it stays null until that path has
     * run once.
     */
    @GuardedBy("this")
    public R result;

    @Override
    public final synchronized ListenableFuture load(ResultHolder2 invoker, ResponseConverter converter) {
        // A source is built from the converter only to read its config, whose request, ad unit and
        // call options feed the service call config below.
        AdLoadCallback callback = ((AdLoaderSource) converter.createBuilder(invoker.tag).build()).getConfig();
        AdRequestParcel3 adRequest = callback.adRequest;
        String adUnitId = callback.adUnitId;
        CallOptions requestDetails = callback.requestDetails;
        ServiceCallConfig serviceCallConfig = new ServiceCallConfig<>(converter, invoker, adRequest, adUnitId, this.executor, requestDetails, null);
        return ChainedFuture.from(this.mediatorLoader.load(invoker, converter)).transformAsync(new CacheLoadFunction(this, invoker, serviceCallConfig, converter), this.executor);
    }

    public final ListenableFuture<AdT> loadWithCache(AdHolder<AdT> adHolder, ResultHolder2 invoker, ResponseConverter<R> converter) {
        ComponentBuilder<R> builder = converter.createBuilder(invoker.tag);
        // A held ad short-circuits the load: its config is reparented under the built source's
        // settings and it comes back as a completed future, without calling the first stage.
        if (adHolder.ad != null) {
            AdLoaderSource adLoaderSource = builder.build();
            adHolder.ad.configHolder.setParent(adLoaderSource.getSettings());
            return AdLog.immediateFuture(adHolder.ad);
        }
        // With no ad held, the builder is seeded with the held request before the first stage
        // builds from it.
        builder.setConfig(adHolder.adRequest);
        ListenableFuture<AdT> listenableFuture = this.firstLoader.load(invoker, new BuilderConverter(builder));
        // The stage's result is read right after load returns and is written under the lock, so
        // getAd on another thread sees it.
        R firstResult = (R) this.firstLoader.getResult();
        synchronized (this) {
            this.result = firstResult;
        }
        return listenableFuture;
    }

    /**
     * Loads a prefetched ad from the cache. Stand-in: how the SDK builds the ad from the cached
     * transaction is not shown in this tree, so the load answers no fill.
     */
    public final ListenableFuture<AdT> loadFromCache(PrefetchedAd.Component component, AdRequestParams3 adResponse, AdConfig adMetadata) {
        return AdLog.failedFuture(new LoadException2("No fill.", 3));
    }

    public final synchronized R getAd() {
        return this.result;
    }

    @Override
    public final Object getResult() {
        return getAd();
    }

    public CachingAdLoader(AdLoaderStage<R, AdT> firstLoader2, AdLoaderStage<R, AdRequestHolder3<AdT>> mediatorLoader2, AdLoaderStage<R, AdHolder<AdT>> preloadLoader2, AdLoadQueue<AdT> adReporter2, Executor executor2) {
        this.firstLoader = firstLoader2;
        this.mediatorLoader = mediatorLoader2;
        this.preloadLoader = preloadLoader2;
        this.adReporter = adReporter2;
        this.executor = executor2;
    }
}
