package garteto.ads;

import android.content.Context;
import android.webkit.WebView;

/**
 * Stand-in: the tree does not show the ad-event listener the SDK builds from the exposure tracker,
 * the context, the thread helper, the web view and the ad format, so every get() gives null (no
 * listener).
 */
public final class ChainProvider implements Provider {
    public final Provider<AdExposureTracker> exposureTrackerProvider;
    public final Provider<Context> contextProvider;
    public final Provider<ThreadHelper> threadHelperProvider;
    public final Provider<WebView> webViewProvider;
    public final Provider formatProvider;

    public ChainProvider(Provider<AdExposureTracker> exposureTrackerProvider, Provider<Context> contextProvider, Provider<ThreadHelper> threadHelperProvider, Provider<WebView> webViewProvider, Provider formatProvider) {
        this.exposureTrackerProvider = exposureTrackerProvider;
        this.contextProvider = contextProvider;
        this.threadHelperProvider = threadHelperProvider;
        this.webViewProvider = webViewProvider;
        this.formatProvider = formatProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}
