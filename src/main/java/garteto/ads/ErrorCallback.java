package garteto.ads;

/**
 * Told the error a network request ended with.
 */
public interface ErrorCallback {
    void onError(RequestError error);
}
