package garteto.ads;

/**
 * An ad response read for the cache: its content, which also keys it in the AdCache.
 */
public final class CachePayload {
    public final String content;

    public CachePayload(final String content) {
        this.content = content;
    }
}
