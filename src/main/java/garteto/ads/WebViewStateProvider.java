package garteto.ads;

/**
 * Builds a new WebViewState over the provided web view on each get(); the web view may be null.
 */
public final class WebViewStateProvider implements Provider {
    public final Provider<AdWebView> webViewProvider;

    public WebViewStateProvider(final Provider<AdWebView> webViewProvider) {
        this.webViewProvider = webViewProvider;
    }

    @Override
    public final Object get() {
        return new WebViewState(this.webViewProvider.get());
    }
}
