package garteto.ads;

/**
 * Marks the ad's web view ready once the request it renders is done.
 */
public final class WebViewReadyListener implements Runnable {
    public final AdWebView webView;

    public WebViewReadyListener(AdWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void run() {
        this.webView.setReady(true);
    }
}
