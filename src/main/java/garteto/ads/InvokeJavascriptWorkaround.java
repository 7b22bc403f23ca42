/*
 * Probes once whether WebView.evaluateJavascript can be called and caches the answer in a static
 * Boolean guarded by the class lock.
 */
package garteto.ads;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebView;

import javax.annotation.concurrent.GuardedBy;

public final class InvokeJavascriptWorkaround {

    @GuardedBy("InvokeJavascriptWorkaround.class")
    public static Boolean javascriptSupported;

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean isJavascriptSupported(WebView webView) {
        synchronized (InvokeJavascriptWorkaround.class) {
            // Null means not yet probed; the first WebView checked settles the answer for all
            // later calls.
            if (javascriptSupported == null) {
                try {
                    // Only IllegalStateException records false; any other exception propagates and
                    // leaves the cache null for a retry.
                    webView.evaluateJavascript("(function(){})()", null);
                    javascriptSupported = true;
                } catch (IllegalStateException e) {
                    javascriptSupported = false;
                }
            }
            return javascriptSupported;
        }
    }
}
