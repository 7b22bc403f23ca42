/*
 * Interstitial ad object that holds its AdWebView only weakly. It destroys the view when the ad
 * object is finalized. shouldShow() refuses to display while the app is in the background if that
 * check is enabled, optionally reports the blocked ad unit, and otherwise allows showing until
 * destroyed is set.
 */
package garteto.ads;

import android.content.Context;

import java.lang.ref.WeakReference;

import javax.annotation.Nullable;

import garteto.core.ServiceLocator;

public final class InterstitialAd extends AdObject
{
    public final Context context;
    public final WeakReference<AdWebView> adRef;
    public final VisitorDispatcher adRequestParams;
    public final ContextListener adLoaderConfig;
    public final AppLifecycleListener adEventDispatcher;
    public final BlockedImpressionReporter timeProvider;
    public boolean destroyed;
    
    public InterstitialAd(final ModuleDependencies adInforFetcher, final Context context, @Nullable final AdWebView adWebView, final VisitorDispatcher adRequestParams, final ContextListener adLoaderConfig, final AppLifecycleListener adEventDispatcher, final BlockedImpressionReporter timeProvider) {
        super(adInforFetcher);
        this.destroyed = false;
        this.context = context;
        // A weak reference, so keeping this ad object does not keep the web view alive. The view
        // may already be gone when finalize runs.
        this.adRef = new WeakReference<AdWebView>(adWebView);
        this.adRequestParams = adRequestParams;
        this.adLoaderConfig = adLoaderConfig;
        this.adEventDispatcher = adEventDispatcher;
        this.timeProvider = timeProvider;
    }
    
    @Override
    public final void finalize() throws Throwable {
        try {
            final AdWebView adWebView = this.adRef.get();
            // With the flag on, destroy() is handed to the direct executor and skipped once
            // destroyed is set. With it off, destroy() is called in place whenever the view is
            // still reachable, whatever the flag.
            if (AdsComponents.INSTANCE.analytics.get(ConfigKeys.ASYNC_WEBVIEW_DESTROY)) {
                if (!this.destroyed && adWebView != null) {
                    ExecutorPools.directExecutor.execute(() -> adWebView.destroy());
                }
            }
            else if (adWebView != null) {
                adWebView.destroy();
            }
        }
        finally {
            // The finally block makes sure super.finalize runs even if destroying the view throws.
            super.finalize();
        }
    }
    
    public final boolean shouldShow() {
        if (AdsComponents.INSTANCE.analytics.get(ConfigKeys.BACKGROUND_INTERSTITIAL_CHECK)) {
            final AdsSettings settings = ServiceLocator.instance.navigation;
            // The background state comes from this ad's Context. The settings fetched on the line
            // above are not consulted.
            if (AdsSettings.isInBackground(this.context)) {
                AdLog.warn("Interstitials that show when your app is in the background are a violation of AdMob policies and may lead to blocked ad serving. To learn more, visit  https://googlemobileadssdk.page.link/admob-interstitial-policies");
                if (AdsComponents.INSTANCE.analytics.get(ConfigKeys.REPORT_BACKGROUND_INTERSTITIAL)) {
                    // Reports the ad unit id of the request this ad came from, only when the
                    // separate reporting flag is also on.
                    this.timeProvider.reportBlocked(this.transaction.request.adRequest.adUnitId);
                }
                // A background app blocks the ad regardless of the destroyed flag.
                return false;
            }
        }
        return !this.destroyed;
    }
}
