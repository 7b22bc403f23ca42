/*
 * Immutable snapshot of a web request's URL string, parsed Uri and headers, built from a platform
 * WebResourceRequest or from a URL string. Headers are never null, since a missing map becomes an
 * empty one.
 */
package garteto.ads;

import android.annotation.TargetApi;
import android.net.Uri;
import android.webkit.WebResourceRequest;

import java.util.Collections;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class WebResourceRequest2 {
    public final Map<String, String> headers;
    public final String url;
    public final Uri uri;

    @TargetApi(21)
    public WebResourceRequest2(WebResourceRequest webResourceRequest) {
        // The URL string and Uri both come from getUrl, so they describe the same address.
        String uri = webResourceRequest.getUrl().toString();
        Uri url = webResourceRequest.getUrl();
        webResourceRequest.getMethod();
        Map headers = webResourceRequest.getRequestHeaders();
        this.url = uri;
        this.uri = url;
        if (headers == null) {
            headers = Collections.emptyMap();
        }
        this.headers = headers;
    }

    /**
     * The string form has no request to read headers from, so it always gets an empty map.
     */
    public WebResourceRequest2(String str) {
        Uri parse = Uri.parse(str);
        this.url = str;
        this.uri = parse;
        this.headers = Collections.emptyMap();
    }
}
