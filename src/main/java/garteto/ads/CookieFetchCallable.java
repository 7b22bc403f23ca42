package garteto.ads;

import android.content.Context;
import android.webkit.CookieManager;

import java.util.concurrent.Callable;

import garteto.core.ServiceLocator;

/**
 * Retrieves the cookie stored for the ad server host, or an empty string when no cookie
 * manager is available.
 */
public final class CookieFetchCallable implements Callable {
    public final Context context;

    public CookieFetchCallable(final Context context) {
        this.context = context;
    }

    @Override
    public final Object call() {
        final CookieManager cookieManager =
                ServiceLocator.instance.platform.getCookieManager(context);
        // No cookie manager yields an empty string. A manager with no cookie for the host yields
        // null instead.
        return cookieManager != null ? cookieManager.getCookie("googleads.g.doubleclick.net") : "";
    }
}
