/*
 * Async step that creates a fresh ad web view, loads the stored url into it, and returns a
 * ResultValue wrapping that view as the future. A listener holding that ResultValue is attached to
 * the web view's ad loader, so the ad loader's callbacks decide when the result completes. The
 * input argument is ignored.
 */
package garteto.ads;

import android.content.Context;

import garteto.core.ServiceLocator;
import garteto.core.TrackingConfig;

public final class WebViewLoader implements AsyncFunction
{
    public final Context context;
    public final ExecutorHolder executorHolder;
    public final VersionInfo versionInfo;
    public final TrackingConfig config;
    public final String url;
    
    @Override
    public final ListenableFuture apply(final Object o) throws AdWebViewException {
        final Context context = this.context;
        final ExecutorHolder executorHolder = this.executorHolder;
        final VersionInfo versionInfo = this.versionInfo;
        final TrackingConfig config = this.config;
        final String url = this.url;
        final WebViewFactory webViewFactory = ServiceLocator.instance.storage;
        // The web view gets an empty parse state, an empty string, three false flags, the stored
        // executors, version and tracking config, and a new RequestLoader.
        final AdWebView webView = WebViewFactory.newWebView(context, ParseState.empty(), "", false, false, executorHolder, versionInfo, null, config, new RequestLoader(), null, false);
        final ResultValue set = new ResultValue<>(webView);
        // The listener is attached before loadUrl, so load events that arrive early are not
        // missed.
        webView.getAdLoader().setListener(new ResultValueListener(set));
        webView.loadUrl(url);
        return set;
    }
    
    public WebViewLoader(final Context context, final ExecutorHolder executorHolder, final VersionInfo versionInfo, final TrackingConfig config, final String url) {
        this.context = context;
        this.executorHolder = executorHolder;
        this.versionInfo = versionInfo;
        this.config = config;
        this.url = url;
    }
}
