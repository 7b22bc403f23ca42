/*
 * Loads an interstitial ad that opens a tab URL read from the ad config's JSON. shouldLoad gates
 * the load: the context must be a usable Activity and "tab_url" must be non-empty. loadAd parses
 * that URL, then chains a TabUrlLoadTask onto an already-completed future through the given
 * executor.
 */
package garteto.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.concurrent.Executor;

import garteto.common.ParcelWriter;

public final class InterstitialAdLoader implements AdLoader<InterstitialAd> {

    public final Context context;
    public final Executor executor;
    public final RequestFactory loader;
    public final BrowserController urlHandler;

    public InterstitialAdLoader(Context context, Executor executor, RequestFactory loader, BrowserController urlHandler) {
        this.context = context;
        this.loader = loader;
        this.executor = executor;
        this.urlHandler = urlHandler;
    }

    @Override
    public final ListenableFuture<InterstitialAd> loadAd(AdRequestParams3 adRequestParams, AdConfig adConfig) {
        // Stays null if "tab_url" is absent or parsing throws, and the task is then given a null
        // URL.
        Uri url = null;

        try {
            String tabUrl = adConfig.json.getString("tab_url");
            url = Uri.parse(tabUrl);
        } catch (Exception e) {
            // ignored
        }

        // Transforming an already-completed null future hands the task to the executor, and the
        // task's own future becomes the result.
        return AbstractTransformFuture.transformAsync(AdLog.immediateFuture(null), new TabUrlLoadTask(this, url, adRequestParams, adConfig), executor);
    }

    /**
     * Returns true when the context is an Activity that passes the check and the config has a non-empty tab URL.
     */
    @Override
    public final boolean shouldLoad(AdRequestParams3 adRequestParams, AdConfig adConfig) {
        // Any context that is not an Activity, such as an application context, returns false
        // without reading the config.
        if (context instanceof Activity && ParcelWriter.isUsable(context)) {
            try {
                String tabUrl = adConfig.json.getString("tab_url");
                return !TextUtils.isEmpty(tabUrl);
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }
}
