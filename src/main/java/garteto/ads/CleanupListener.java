package garteto.ads;

/**
 * Told when an ad's resources are to be released.
 */
public interface CleanupListener {
    void onCleanup();
}
