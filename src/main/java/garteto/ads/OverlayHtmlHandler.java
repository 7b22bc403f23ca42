/*
 * Action handler that loads overlay HTML from the action's parameters into an ad web view.
 */
package garteto.ads;

import android.text.TextUtils;

import java.util.Map;

public final class OverlayHtmlHandler implements ActionHandler {
    public final NativeJsOwner owner;

    public OverlayHtmlHandler(NativeJsOwner jsOwner) {
        this.owner = jsOwner;
    }

    @Override
    public final void handle(Object x0, Map x1) {
        // The target must be an AdWebView, or the cast throws.
        handle((AdWebView) x0, x1);
    }

    private final void handle(AdWebView adWebView, Map<String, String> map) {
        AdWebViewClient adLoader = adWebView.getAdLoader();
        NativeJsOwner nativeJsOwner = this.owner;
        // The listener is set before loading, so it already holds this action's map when the page
        // starts to load.
        adLoader.setListener(new Owner(nativeJsOwner, map));
        String str = (String) map.get("overlayHtml");
        String str2 = (String) map.get("baseUrl");
        // TextUtils.isEmpty is true for both a missing and an empty baseUrl, so in either case the
        // HTML loads without a base URL.
        if (TextUtils.isEmpty(str2)) {
            adWebView.loadData(str, "text/html", "UTF-8");
            return;
        }
        String str3 = "text/html";
        adWebView.loadDataWithBaseURL(str2, str, str3, "UTF-8", null);
    }
}
