package garteto.ads;

import org.json.JSONException;
import org.json.JSONObject;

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

    /**
     * Tells the ad's script that the command failed, with the message and the command's name.
     */
    public final void cancel(String message) {
        try {
            this.webView.publishJson("onError", new JSONObject().put("message", message).put("action", this.action));
        } catch (JSONException e) {
            AdLog.logError("Error occurred while dispatching error event.", e);
        }
    }
}
