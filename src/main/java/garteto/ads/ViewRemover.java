/*
 * When run, releases everything the client's overlay host holds; then, if a current overlay
 * remains, removes its view from its container and closes it with true.
 */
package garteto.ads;

import garteto.overlay.OverlayEntry;

public final class ViewRemover implements Runnable {
    public final AdWebViewClient host;

    public ViewRemover(AdWebViewClient host) {
        this.host = host;
    }

    @Override
    public void run() {
        AdWebViewClient host = this.host;
        host.overlayHost.releaseAll();
        OverlayEntry overlay = host.overlayHost.currentOverlay();
        if (overlay != null) {
            overlay.container.removeView(overlay.view);
            overlay.close(true);
        }
    }
}
