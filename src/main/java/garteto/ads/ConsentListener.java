package garteto.ads;

/**
 * Told when the user's consent changes.
 */
public interface ConsentListener {
    void onConsentChanged(boolean granted);
}
