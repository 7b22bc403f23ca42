/*
 * Mutable record of a cached response that holds the body bytes, the etag, timestamps, expiry
 * times and headers.
 */
package garteto.ads;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CacheEntry2 {

    public byte[] data;
    public String etag;
    public long lastModified;
    public long serverDate;
    public long softTtl;
    public long ttl;
    /**
     * Starts as the immutable empty map, so code must assign a new map here rather than add
     * entries to it.
     */
    public Map<String, String> headers = Collections.emptyMap();
    public List<Header2> headerList;


}
