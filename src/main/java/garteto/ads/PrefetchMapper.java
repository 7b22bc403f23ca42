/*
 * Turns a prefetched ad into a load from cache as an async transform step: it checks for a config
 * and payload, tells the config's cache listeners that an in-memory entry was used, then passes
 * the cached response and metadata to the loader.
 */
package garteto.ads;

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
      // Needs the ad, its config and a payload; otherwise falls through to LoadException2.
      if (prefetchedAd != null && prefetchedAd.adConfig != null) {
        PrefetchPayload payload = prefetchedAd.payload;
        if (payload != null) {
          // A payload of another type makes this cast throw, which leaves apply through the catch
          // below.
          CachedPayload cachedPayload = (CachedPayload) payload;
          // Report that the ad was served from the in-memory cache.
          MediaConfig.MediaConfigBuilder eventBuilder = MediaConfig.newBuilder();
          MediaConfig.Settings2.SettingsBuilder cacheInfoBuilder = MediaConfig.Settings2.newBuilder();
          cacheInfoBuilder.setMode(MediaConfig.StorageMode.IN_MEMORY);
          cacheInfoBuilder.setLimits(
              (MediaConfig.Limits.LimitsBuilder) MediaConfig.Limits.DEFAULT_INSTANCE.getSecondBuffer());
          eventBuilder.addSettings(cacheInfoBuilder);
          MediaConfig event = (MediaConfig) eventBuilder.build();
          ListenerRegistry2 cacheListeners = prefetchedAd.adConfig.eventHub.cacheListeners;
          if (cacheListeners == null) {
            throw new NullPointerException();
          }
          // Listeners hear of the cache hit before loadFromCache is called, so they are notified
          // even if that call throws.
          cacheListeners.forEachListener(new ConsumerAdapter(event));
          return loader.loadFromCache(
              prefetchedAd.adConfig, cachedPayload.adResponse, cachedPayload.adMetadata);
        }
      }
      throw new LoadException2("Empty prefetch", 0);
    } catch (Throwable thrown) {
      // The original exception, including the LoadException2 above, is rethrown as is rather than
      // wrapped.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
