package garteto.ads;

/**
 * Turns a prefetched ad into a cache load; incomplete input fails with "Empty prefetch".
 */
public final class PrefetchMapper implements AsyncFunction {
  public final CachingAdLoader loader;

  public PrefetchMapper(CachingAdLoader loader) {
    this.loader = loader;
  }

  @Override
  public final ListenableFuture apply(Object input) {
    try {
      CachingAdLoader loader = this.loader;
      PrefetchedAd prefetchedAd = (PrefetchedAd) input;
      if (loader == null) {
        throw new NullPointerException();
      }
      // Needs the ad, its config and a payload; otherwise falls through to AdLoadException.
      if (prefetchedAd != null && prefetchedAd.adConfig != null) {
        PrefetchPayload payload = prefetchedAd.payload;
        if (payload != null) {
          // The payload must be a CachedPayload; another type throws ClassCastException, rethrown
          // unchanged.
          CachedPayload cachedPayload = (CachedPayload) payload;
          // Report that the ad was served from the in-memory cache.
          AdCacheEvent.Builder eventBuilder = AdCacheEvent.newBuilder();
          AdCacheEvent.CacheInfo.Builder cacheInfoBuilder = AdCacheEvent.CacheInfo.newBuilder();
          cacheInfoBuilder.setStorageType(AdCacheEvent.StorageType.IN_MEMORY);
          cacheInfoBuilder.setCacheStats(
              (AdCacheEvent.CacheStats.Builder) AdCacheEvent.CacheStats.defaultInstance.toBuilder());
          eventBuilder.setCacheInfo(cacheInfoBuilder);
          AdCacheEvent event = (AdCacheEvent) eventBuilder.build();
          ListenerRegistry2 cacheListeners = prefetchedAd.adConfig.eventHub.cacheListeners;
          if (cacheListeners == null) {
            throw new NullPointerException();
          }
          // Cache listeners are notified before the load from cache starts.
          cacheListeners.forEachListener(new CacheEventNotifier(event));
          return loader.loadFromCache(
              prefetchedAd.adConfig, cachedPayload.adResponse, cachedPayload.adMetadata);
        }
      }
      throw new AdLoadException("Empty prefetch");
    } catch (Throwable thrown) {
      // Every throwable, checked or not, leaves apply unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so apply needs no throws clause.
    throw (T) thrown;
  }
}
