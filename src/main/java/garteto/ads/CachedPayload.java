package garteto.ads;

/**
 * The payload of an ad prefetched into the cache: the server transaction and the ad configuration
 * chosen from it.
 */
public final class CachedPayload implements PrefetchPayload {
    public final AdRequestParams3 adResponse;
    public final AdConfig adMetadata;

    public CachedPayload(final AdRequestParams3 adResponse, final AdConfig adMetadata) {
        this.adResponse = adResponse;
        this.adMetadata = adMetadata;
    }
}
