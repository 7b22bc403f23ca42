package garteto.ads;

import android.content.Context;

/**
 * Stand-in: the banner's web view as one of the ad's signal builders. What the web view does when
 * the builders are attached to a context is not in this tree, so attach does nothing.
 */
public final class WebViewState implements SignalsBuilder {
    public final AdWebView webView;

    public WebViewState(final AdWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void attach(final Context context) {
    }
}
