/*
 * Action handler that makes the web view interactive unless the message's "disabled" value is
 * "true".
 */
package garteto.ads;

import java.util.Map;

public final class VisibilityGmsgHandler implements ActionHandler {
    @Override // garteto.ads.ActionHandler
    public final void handle(Object obj, Map map) {
        AdWebView webView = (AdWebView) obj;
        // parseBoolean gives false for a missing key or any text other than "true"
        // (case-insensitive), which leaves interaction enabled.
        webView.setInteractive(Boolean.parseBoolean((String) map.get("disabled")) ? false : true);
    }
}
