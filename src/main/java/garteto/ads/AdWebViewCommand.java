package garteto.ads;

/**
 * A command the ad's web view asked for, by the web view and the command's name.
 */
public class AdWebViewCommand {
    public final AdWebView webView;
    public final String action;

    public AdWebViewCommand(AdWebView webView, String action) {
        this.webView = webView;
        this.action = action;
    }
}
