package garteto.overlay;

/**
 * Single-method callback for overlay events; the call carries no event data.
 */
public interface OverlayListener {
    void onOverlayEvent();
}
