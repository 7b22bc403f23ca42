package garteto.ads;

/**
 * A cache of network responses.
 */
public interface Cache {
    /** The entry stored under key, or null when there is none. */
    CacheEntry2 get(String key);

    void put(String key, CacheEntry2 entry);

    /** Called once on the cache thread before the first lookup. */
    void initialize();
}
