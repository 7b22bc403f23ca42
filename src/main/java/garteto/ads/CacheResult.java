package garteto.ads;

/**
 * What a cache lookup gives.
 */
public interface CacheResult {
}
