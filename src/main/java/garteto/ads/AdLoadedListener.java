package garteto.ads;

/**
 * Told once the ad has loaded.
 */
public interface AdLoadedListener {
    void onAdLoaded();
}
