/*
 * Holds one AdWebView, fixed at construction, in a field named config.
 */
package garteto.ads;

public final class WebViewHolder {
    public final AdWebView config;

    public WebViewHolder(AdWebView adWebView) {
        this.config = adWebView;
    }
}
