/*
 * Action handler that hides the native ads overlay: it makes the web view's view gone and clears
 * the owner's overlayShown flag.
 */
package garteto.ads;

import java.util.Map;

public final class NativeOverlayHider implements ActionHandler {
    public final NativeJsOwner owner;

    public NativeOverlayHider(NativeJsOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void handle(Object target, Map params) {
        NativeJsOwner owner = this.owner;
        AdWebView webView = (AdWebView) target;
        if (owner == null) {
            throw null;
        }
        AdLog.logDebug("Hiding native ads overlay.");
        // 8 is View.GONE, so the view is hidden and also gives up its space in the layout.
        webView.getView().setVisibility(8);
        owner.overlayState.overlayShown = false;
    }
}
