package garteto.ads;

/**
 * Loads ads for a request and an ad configuration.
 */
public interface AdLoader<AdT> {
  ListenableFuture<AdT> loadAd(AdRequestParams3 loadParams, AdConfig adConfig);

  boolean shouldLoad(AdRequestParams3 localTrackRequest, AdConfig adConfig);
}
