/*
 * Holds what is needed to turn an ad request into a LoadResult: the request, a tag, a converter
 * that builds the ad source, and an executor. load builds a source from the tag and reads its
 * config, then combines that config with data fetched synchronously from the request's own tag.
 */
package garteto.ads;

import java.util.concurrent.Executor;

public final class AdLoadTask<R extends AdLoaderSource<? extends AdObject>> {
    public ResultHolder pendingResult;
    public final AdRequest request;
    public final ResponseConverter<R> converter;
    public final Tag tag;
    public final Executor executor;

    public AdLoadTask(AdRequest adRequest, Tag tag, ResponseConverter<R> responseConverter, Executor executor) {
        this.request = adRequest;
        this.tag = tag;
        this.converter = responseConverter;
        this.executor = executor;
    }

    @Deprecated
    public final LoadResult load() {
        AdLoadCallback config = ((AdLoaderSource) this.converter.createBuilder(this.tag).build()).getConfig();
        AdRequestParcel3 adRequestData = config.adRequest;
        String adUnitId = config.adUnitId;
        CallOptions callOptions = config.requestDetails;
        // The cast assumes the request is a StandardAdRequest; any other AdRequest throws
        // ClassCastException here.
        StandardAdRequest standardAdRequest = (StandardAdRequest) this.request;
        return new DefaultLoadResult(adRequestData, adUnitId, new DataFetcher(standardAdRequest.tag.fetchConfig).fetch(), standardAdRequest.tag.requestTime, callOptions);
    }
}
