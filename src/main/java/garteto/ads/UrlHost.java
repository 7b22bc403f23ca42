package garteto.ads;

/**
 * The object a page's JavaScript sends its GMSG URLs to, for the web view it was added to.
 */
public final class UrlHost {
    public final AdWebViewHolder webView;

    public UrlHost(AdWebViewHolder webView) {
        this.webView = webView;
    }
}
