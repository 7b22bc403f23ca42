package garteto.overlay;

/**
 * Sets up the window of an overlay's activity.
 */
public final class OverlayController {
    public final ActivityLaunchedBase owner;

    public OverlayController(ActivityLaunchedBase owner) {
        this.owner = owner;
    }
}
