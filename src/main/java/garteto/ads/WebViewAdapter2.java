/*
 * WebView helpers for API level 21 and up: a Lollipop web view client, a CookieManager lookup that
 * reports failures instead of throwing, a WebResourceResponse that carries status and headers, and
 * the Material alert dialog theme.
 */
package garteto.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import java.io.InputStream;
import java.util.Map;

import garteto.core.ServiceLocator;

@TargetApi(21)
public class WebViewAdapter2 extends ViewCompatApi19 {
    @Override
    public final AdWebViewClient createWebViewClient(AdWebView view, RequestLoader loader, boolean loggingActive) {
        return new ApiLollipopWebViewClient(view, loader, loggingActive);
    }

    @Override
    public final CookieManager getCookieManager(Context context) {
        CookieManager cookieManager = null;
        // When NetworkHelper reports that it is disabled, null is returned without touching
        // CookieManager.
        if (NetworkHelper.isDisabled()) {
            return null;
        }
        try {
            cookieManager = CookieManager.getInstance();
        } catch (Throwable th) {
            // Any Throwable is caught, logged and reported under "ApiLevelUtil.getCookieManager",
            // and null is returned, so callers must handle a null CookieManager.
            AdLog.warn("Failed to obtain CookieManager.", th);
            AdsInitializer initializer = ServiceLocator.instance.analytics;
            ExceptionReporter.create(initializer.appContext, initializer.versionInfo).reportError(th, "ApiLevelUtil.getCookieManager");
        }
        return cookieManager;
    }

    @Override
    public final WebResourceResponse createWebResourceResponse(String mimeType, String encoding, int statusCode, String reasonPhrase, Map<String, String> responseHeaders, InputStream data) {
        // The six-argument constructor carries the status code, reason phrase and response headers
        // along with the data.
        return new WebResourceResponse(mimeType, encoding, statusCode, reasonPhrase, responseHeaders, data);
    }

    @Override
    public final int getDialogTheme() {
        return android.R.style.Theme_Material_Dialog_Alert;
    }
}
