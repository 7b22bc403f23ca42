package garteto.ads;

/**
 * The settings of a file cache.
 */
public interface CacheSettings {
}
