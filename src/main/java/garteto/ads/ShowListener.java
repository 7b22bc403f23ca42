package garteto.ads;

/**
 * Told when a clicked ad's content is shown.
 */
public interface ShowListener {
    void onShow();
}
