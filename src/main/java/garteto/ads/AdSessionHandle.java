package garteto.ads;

import android.content.Context;

/**
 * A loaded ad shown in a web view, with what its session tells of it: the context listener, its
 * requests, the screen observers, the viewability tracker, the app's lifecycle listener, its
 * configuration and the blocked-impression reporter.
 */
public final class AdSessionHandle extends AdObject {
    public final Context context;
    public final AdWebView webView;
    public final ContextListener contextListener;
    public final VisitorDispatcher requests;
    public final ObserverSet observers;
    public final ViewConfig viewabilityTracker;
    public final AppLifecycleListener appLifecycleListener;
    public final AdConfig config;
    public final BlockedImpressionReporter impressionReporter;

    public AdSessionHandle(ModuleDependencies dependencies, Context context, AdWebView webView, ContextListener contextListener,
            VisitorDispatcher requests, ObserverSet observers, ViewConfig viewabilityTracker,
            AppLifecycleListener appLifecycleListener, AdConfig config, BlockedImpressionReporter impressionReporter) {
        super(dependencies);
        this.context = context;
        this.webView = webView;
        this.contextListener = contextListener;
        this.requests = requests;
        this.observers = observers;
        this.viewabilityTracker = viewabilityTracker;
        this.appLifecycleListener = appLifecycleListener;
        this.config = config;
        this.impressionReporter = impressionReporter;
    }

    /**
     * Destroys the ad's web view.
     */
    @Override
    public void destroy() {
        this.webView.destroy();
    }
}
