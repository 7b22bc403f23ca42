package garteto.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceResponse;

import java.io.InputStream;
import java.util.Map;

import garteto.core.ServiceLocator;

/**
 * The platform helpers of the oldest API level; the subclasses override what later levels do
 * differently. The service locator holds the one for the device's level.
 */
public class NetworkHelper {

    /**
     * Web views are not used in the root and system processes.
     */
    public static boolean isDisabled() {
        int uid = Process.myUid();
        return uid == 0 || uid == 1000;
    }

    /**
     * Levels below 26 keep no record of an ad's web views, so there is nothing to track.
     */
    public static void trackWebView(AdWebView view) {
    }

    public AdWebViewClient createWebViewClient(AdWebView view, RequestLoader loader, boolean loggingActive) {
        return new AdWebViewClient(view, loader, loggingActive);
    }

    public CookieManager getCookieManager(Context context) {
        if (isDisabled()) {
            return null;
        }
        try {
            CookieSyncManager.createInstance(context);
            return CookieManager.getInstance();
        } catch (Throwable th) {
            AdLog.warn("Failed to obtain CookieManager.", th);
            AdsInitializer initializer = ServiceLocator.instance.analytics;
            ExceptionReporter.create(initializer.appContext, initializer.versionInfo).reportError(th, "ApiLevelUtil.getCookieManager");
            return null;
        }
    }

    public WebResourceResponse createWebResourceResponse(String mimeType, String encoding, int statusCode, String reasonPhrase,
                                                         Map<String, String> responseHeaders, InputStream data) {
        return new WebResourceResponse(mimeType, encoding, data);
    }

    public int getDialogTheme() {
        return AlertDialog.THEME_DEVICE_DEFAULT_LIGHT;
    }

    public boolean isMultiWindow(Activity activity, Configuration configuration) {
        return false;
    }

    /**
     * Levels below 28 have no display cutout to lay the activity out around.
     */
    public void applyToActivity(Activity activity) {
    }

    public boolean isAttached(View view) {
        return view.getWindowToken() != null || view.getWindowVisibility() != View.GONE;
    }

    public ViewGroup.LayoutParams createDefaultLayoutParams() {
        return new ViewGroup.LayoutParams(-2, -2);
    }
}
