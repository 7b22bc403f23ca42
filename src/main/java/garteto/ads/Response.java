package garteto.ads;

import java.util.Collections;
import java.util.Map;

/**
 * What a network request got back: the status code, the body, the headers, whether the server
 * answered "not modified", and how long the request took.
 */
public final class Response {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;
    public final boolean notModified;
    public final long networkTimeMs;

    public Response(int statusCode, byte[] data, Map<String, String> headers, boolean notModified, long networkTimeMs) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers == null ? Collections.<String, String>emptyMap() : headers;
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
    }
}
