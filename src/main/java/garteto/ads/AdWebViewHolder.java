package garteto.ads;

/**
 * Holds the ad's web view.
 */
public final class AdWebViewHolder {
    public final AdWebView owner;

    public AdWebViewHolder(AdWebView owner) {
        this.owner = owner;
    }
}
