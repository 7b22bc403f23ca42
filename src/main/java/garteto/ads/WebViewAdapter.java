package garteto.ads;

/**
 * The JavaScript engine over an ad's web view: its loads run on the main thread.
 */
public final class WebViewAdapter {
    public final AdWebView webView;

    public WebViewAdapter(AdWebView webView) {
        this.webView = webView;
    }

    public final void loadUrl(String url) {
        AdsSettings.mainHandler.post(new LoadUrlTask(this, url));
    }

    /** Runs the given script in the web view. */
    public final void evaluate(String script) {
        AdsSettings.mainHandler.post(new DeliverStringTask(this, script));
    }
}
