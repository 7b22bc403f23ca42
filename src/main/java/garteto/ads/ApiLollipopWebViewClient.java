/*
 * Adapts the newer shouldInterceptRequest form, which receives a WebResourceRequest, to the
 * inherited interceptRequest using the URL string and the request headers.
 */
package garteto.ads;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class ApiLollipopWebViewClient extends MraidWebViewClient {

    public ApiLollipopWebViewClient(
            AdWebView adWebView, RequestLoader requestLoader, boolean trackClickButton) {
        super(adWebView, requestLoader, trackClickButton);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (request != null && request.getUrl() != null) {
            String uri = request.getUrl().toString();
            return interceptRequest(view, uri, request.getRequestHeaders());
        }
        // A null request or URL yields null, which lets WebView load the resource itself.
        return null;
    }
}
