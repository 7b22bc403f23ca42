package garteto.ads;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CacheKeyFallbackHandler
  implements ResultTransform
{
  public final CacheKeyState state;
  
  public CacheKeyFallbackHandler(CacheKeyState paramCacheKeyState)
  {
    this.state = paramCacheKeyState;
  }
  
  /**
   * paramObject must be an ErrorResult. A new legacy key is stored on the shared state and also
   * returned, so later readers of the state see it.
   */
  @Override
  @NullableDecl
  public final Object apply(@NullableDecl Object paramObject)
  {
    AdLog.warn("", (ErrorResult)paramObject);
    AdLog.info("Failed to get a cache key, reverting to legacy flow.");
    CacheKeyState localCacheKeyState = this.state;
    localCacheKeyState.legacyKey = new AdRequestHolder3(null, localCacheKeyState.buildCacheKey(), null);
    return this.state.legacyKey;
  }
}
