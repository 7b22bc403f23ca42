package garteto.ads;

/**
 * A cache of loaded ads.
 */
public interface CacheBase {
}
