/*
 * JavaScript interface whose notify method lets page script pass a URL string, which is parsed
 * into a Uri and handed to the callback; a null URL is ignored.
 */
package garteto.ads;

import android.net.Uri;
import android.webkit.JavascriptInterface;

public final class JsBridge {
    public final UrlCallback callback;

    /**
     * The options argument is accepted but not stored.
     */
    public JsBridge(UrlCallback callback, BridgeOptions options) {
        this.callback = callback;
    }

    @JavascriptInterface
    public final void notify(String url) {
        UrlCallback urlCallback = this.callback;
        if (urlCallback == null) {
            throw null;
        } else if (url != null) {
            urlCallback.handleUri(Uri.parse(url));
        }
    }
}
