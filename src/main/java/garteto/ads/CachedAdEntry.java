package garteto.ads;

import org.json.JSONObject;

/**
 * One AdCache entry: the cached response and the JSON read along with it.
 */
public final class CachedAdEntry {
    public final CachePayload payload;
    public final JSONObject json;

    public CachedAdEntry(final CachePayload payload, final JSONObject json) {
        this.payload = payload;
        this.json = json;
    }
}
