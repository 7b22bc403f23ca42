/*
 * Runnable that tears down an AdWebViewClient's overlays by releasing everything its host holds
 * and then detaching and closing the current overlay.
 */
package garteto.ads;

import garteto.overlay.OverlayEntry;

public final class ClearViewTask implements Runnable {
    public final AdWebViewClient owner;

    public ClearViewTask(AdWebViewClient owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdWebViewClient owner = this.owner;
        owner.overlayHost.releaseAll();
        OverlayEntry currentOverlay = owner.overlayHost.currentOverlay();
        // A null current overlay means nothing is shown, so only the release step runs.
        if (currentOverlay != null) {
            currentOverlay.container.removeView(currentOverlay.view);
            currentOverlay.close(true);
        }
    }
}
