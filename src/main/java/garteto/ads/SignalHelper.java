package garteto.ads;

/**
 * Loads an ad's page into its web view.
 */
public final class SignalHelper {
    private SignalHelper() {
    }

    /**
     * Loads the page from the url and html and returns a future that completes with null once the
     * page has loaded, or fails when it did not load.
     */
    public static ListenableFuture<Object> collectSignals(final AdWebView webView, final String url, final String html) {
        SettableFutureWrapper<Object> future = new SettableFutureWrapper<>();
        webView.getAdLoader().setListener(new AdWebViewCallback(future));
        webView.loadHtml(url, html, null);
        return future;
    }
}
