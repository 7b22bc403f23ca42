package garteto.overlay;

/**
 * Told when the ad's overlay is dismissed.
 */
public interface DismissListener {
    void onDismiss();
}
