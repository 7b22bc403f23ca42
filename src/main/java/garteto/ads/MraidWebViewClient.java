/*
 * Serves the MRAID script for ad web views. A request whose file name is mraid.js, in any case,
 * gets a response built from a file name chosen by the view's state, and other requests go to the
 * base interception. Views that are not AdWebView get null and a warning.
 */
package garteto.ads;

import android.annotation.TargetApi;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import garteto.core.ServiceLocator;

@TargetApi(11)
public class MraidWebViewClient extends AdWebViewClient {
    public MraidWebViewClient(AdWebView webView,RequestLoader loader, boolean useUrl) {
        super(webView,loader, useUrl);
    }

    public final WebResourceResponse interceptRequest(WebView webView, String url, Map<String, String> headers) {
        if (webView instanceof AdWebView) {
            String fileName;
            AdWebView view = (AdWebView) webView;
            if (this.adListener != null) {
                // The listener is told of every request, including mraid.js, before the routing
                // decision below.
                this.adListener.onRequest(url, headers, 1);
            }
            // new File(url).getName() keeps the text after the last slash, so a url ending in
            // /MRAID.JS matches but mraid.js?v=1 does not.
            if ("mraid.js".equalsIgnoreCase(new File(url).getName())) {
                if (view.getAdLoader() != null) {
                    view.getAdLoader().flush();
                }
                // A terminal display config takes precedence over a visible overlay, and the
                // return key is used only when neither applies.
                if (view.getDisplayConfig().isTerminal()) {
                    ConfigKey<String> key = ConfigKeys.switchKey;
                    fileName = AdsComponents.INSTANCE.analytics.get(key);
                } else if (view.isOverlayVisible()) {
                    ConfigKey<String> key = ConfigKeys.staticKey;
                    fileName = AdsComponents.INSTANCE.analytics.get(key);
                } else {
                    ConfigKey<String> key = ConfigKeys.returnKey;
                    fileName = AdsComponents.INSTANCE.analytics.get(key);
                }
                AdsSettings adsSettings = ServiceLocator.instance.navigation;

                return AdsSettings.createResponse(view.getContext(), view.getConfig().versionString, fileName);
            }
            // Null headers become an empty map, so the base method never receives null.
            return super.interceptRequestBase(url, headers == null ? Collections.emptyMap() : headers);
        }
        AdLog.warn("Tried to intercept request from a WebView that wasn't an AdWebView.");
        return null;
    }
}
