/*
 * Cancels the web view's ad loader when the default callback fires, and does nothing if it has
 * none.
 */
package garteto.ads;

public final class CallbackNotifier implements DefaultCallback {
    public final AdWebView owner;

    public CallbackNotifier(AdWebView webView) {
        this.owner = webView;
    }

    @Override
    public void onDefault() {
        AdWebView webView = this.owner;

        if (webView.getAdLoader() != null) {
            webView.getAdLoader().cancel();
        }

    }
}
