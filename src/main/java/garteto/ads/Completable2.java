package garteto.ads;

/**
 * Told when the ad is clicked.
 */
public interface Completable2 {
    void onComplete();
}
