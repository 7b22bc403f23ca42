/*
 * Action handler that makes the given ad web view's view visible, then records in the owner's
 * overlay state that the overlay is shown.
 */
package garteto.ads;

import java.util.Map;

public final class NativeOverlayHandler implements ActionHandler {
    public final NativeJsOwner owner;

    public NativeOverlayHandler(NativeJsOwner nativeJsOwner) {
        this.owner = nativeJsOwner;
    }

    @Override
    public final void handle(Object obj, Map map) {
        NativeJsOwner owner = this.owner;
        AdWebView adWebView = (AdWebView) obj;
        if (owner == null) {
            throw null;
        }
        AdLog.logInfo("Showing native ads overlay.");
        // The value 0 is View.VISIBLE.
        adWebView.getView().setVisibility(0);
        owner.overlayState.overlayShown = true;
    }
}
