package garteto.overlay;

/**
 * Callback for overlay events: the close button's tap, and the overlay activity's open, close,
 * pause and resume; no call carries event data.
 */
public interface OverlayListener {
    /** The close button's tap; listeners that only follow the overlay's lifecycle ignore it. */
    default void onOverlayEvent() {
    }

    void onOverlayOpened();

    void onOverlayClosed();

    void onPause();

    void onResume();
}
