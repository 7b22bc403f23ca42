package garteto.overlay;

/**
 * Sets up the window of an overlay's activity.
 */
public final class OverlayController {
    public final AdOverlay owner;

    public OverlayController(AdOverlay owner) {
        this.owner = owner;
    }
}
