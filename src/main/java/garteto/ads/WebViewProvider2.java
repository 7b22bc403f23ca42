/*
 * Provider that returns the underlying web view of the holder's AdWebView, or null when the holder
 * has no AdWebView at call time.
 */
package garteto.ads;

public final class WebViewProvider2 implements Provider {
    public final BaseRequest holder;

    public WebViewProvider2(BaseRequest holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        AdWebView adWebView = this.holder.webView;
        return adWebView != null ? adWebView.getWebView() : null;
    }
}
