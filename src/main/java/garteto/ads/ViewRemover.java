package garteto.ads;

import garteto.overlay.OverlayView;

public final class ViewRemover implements Runnable {
    public final OverlayHost host;

    public ViewRemover(OverlayHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        // Clears the overlay state first. If an overlay is still returned, its content is detached
        // and it is marked dismissed.
        OverlayHost host = this.host;
        host.overlayState.clearOverlay();
        OverlayView overlay = host.overlayState.getOverlay();
        if (overlay != null) {
            overlay.container.removeView(overlay.content);
            overlay.setDismissed(true);
        }
    }
}
