/*
 * Action handler that closes any overlay the given web view shows. It first closes the permission
 * handler controller if one is set. It then closes the ad params overlay, or the ad request
 * overlay only if there is no ad params overlay. It logs a warning when neither exists.
 */
package garteto.ads;

import java.util.Map;

import garteto.overlay.AdOverlay;

public final class OverlayCloseHandler implements ActionHandler {
    @Override // garteto.ads.ActionHandler
    public final void handle(Object obj, Map map) {
        // The target must be an AdWebView, and the map argument is not read.
        AdWebView webView = (AdWebView) obj;
        if (webView.getPermissionHandler() != null) {
            ((AdOverlayController) webView.getPermissionHandler()).close();
        }
        AdOverlay adParams = webView.getAdParams();
        if (adParams != null) {
            adParams.close();
            return;
        }
        AdOverlay adRequest = webView.getAdRequest();
        if (adRequest != null) {
            adRequest.close();
        } else {
            AdLog.warn("A GMSG tried to close something that wasn't an overlay.");
        }
    }
}
