package garteto.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Cached ad responses by their content; CacheWriteTask adds each response it has read together
 * with its JSON.
 */
public final class AdCache {
    public final Map<String, CachedAdEntry> entries = new ConcurrentHashMap<>();
}
