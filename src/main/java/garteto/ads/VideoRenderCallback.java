package garteto.ads;

/**
 * Completes the pending result of a native video render with its web view once the page has
 * loaded.
 */
public final class VideoRenderCallback implements ConsentListener {
    public final ImageCache loader;
    public final AdWebView webView;
    public final ResultValue result;

    public VideoRenderCallback(ImageCache loader, AdWebView webView, ResultValue result) {
        this.loader = loader;
        this.webView = webView;
        this.result = result;
    }

    @Override
    public final void onConsentChanged(boolean loaded) {
        this.result.set(this.webView);
    }
}
