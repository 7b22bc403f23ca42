/*
 * Callable that applies a fixed set of WebView settings, using the context's cache and database
 * paths, and returns true.
 */
package garteto.ads;

import android.content.Context;
import android.webkit.WebSettings;

import java.util.concurrent.Callable;

public final class WebSettingsConfigurator implements Callable {
    public final Context context;
    public final WebSettings webSettings;

    public WebSettingsConfigurator(Context context, WebSettings webSettings) {
        this.context = context;
        this.webSettings = webSettings;
    }

    @Override
    public final Object call() {
        WebSettings webSettings = this.webSettings;
        Context context = this.context;
        // App cache settings apply only when a cache directory exists; the database, storage and
        // zoom settings below apply regardless.
        if (context.getCacheDir() != null) {
            webSettings.setAppCachePath(context.getCacheDir().getAbsolutePath());
            webSettings.setAppCacheMaxSize(0);
            webSettings.setAppCacheEnabled(true);
        }
        // getDatabasePath with an empty name gives the path of the app's database directory.
        webSettings.setDatabasePath(context.getDatabasePath("").getAbsolutePath());
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Built-in zoom is on while the on-screen zoom controls stay hidden.
        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setAllowContentAccess(false);
        return Boolean.valueOf(true);
    }
}
