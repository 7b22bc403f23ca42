/*
 * Holds one AdWebView, set in the constructor and never changed.
 */
package garteto.ads;

public final class WebViewHolder {
    public final AdWebView owner;

    public WebViewHolder(AdWebView adWebView) {
        this.owner = adWebView;
    }
}
