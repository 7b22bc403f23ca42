package garteto.ads;

/**
 * Told when an ad's overlay is shown and hidden.
 */
public interface OverlayEventListener {
    void onShown();

    void onHidden();
}
