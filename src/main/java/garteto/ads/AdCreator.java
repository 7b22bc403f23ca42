/*
 * Builds ad web views of a requested size. It hands the context and collaborators captured at
 * construction to WebViewFactory.newWebView. createAd is the common entry point and calls
 * createAdInternal with its trailing flag false.
 */
package garteto.ads;

import android.content.Context;
import garteto.core.TrackingConfig;

public final class AdCreator {
    public final Context context;
    public final ExecutorHolder settings;
    public final VersionInfo executor;
    public final TrackingConfig logger;
    public final RequestLoader clock;
    public final TimerWrapper store;
    public final ClockSource scheduler;

    /**
     * Every field is final, so one creator builds all of its ads with the same context and
     * collaborators.
     */
    public AdCreator(final WebViewFactory webViewFactory, final Context context, final AdLoadCallback adLoader, final ExecutorHolder settingsManager, final VersionInfo executor, final TrackingConfig logger, final RequestLoader clock, final TimerWrapper store, final ClockSource scheduler) {
        this.context = context;
        this.settings = settingsManager;
        this.executor = executor;
        this.logger = logger;
        this.clock = clock;
        this.store = store;
        this.scheduler = scheduler;
    }

    /**
     * Any AdWebViewException raised while building the view reaches the caller unchanged.
     */
    public final AdWebView createAd(final AdSize2 adSize2) throws AdWebViewException {
        return this.createAdInternal(adSize2, false);
    }

    /**
     * The size string comes straight from adSize2.sizeString, and ParseState.fromResult derives
     * the remaining size data from the same object.
     */
    public final AdWebView createAdInternal(final AdSize2 adSize2, final boolean b) throws AdWebViewException {
        // Each call builds a new ad with its own LifecycleCallbacks bound to this creator. Both
        // literal false arguments are fixed, and only b varies.
        return WebViewFactory.newWebView(this.context, ParseState.fromResult(adSize2), adSize2.sizeString, false, false, this.settings, this.executor, new LifecycleCallbacks(this), this.logger, this.clock, this.scheduler, b);
    }
}
