package garteto.ads;

/**
 * Where an ad component keeps what it caches.
 */
public interface CacheStore {
}
