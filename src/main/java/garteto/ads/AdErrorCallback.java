package garteto.ads;

/**
 * Told when a network request fails.
 */
public interface AdErrorCallback {
    void onError(AdException exception);
}
