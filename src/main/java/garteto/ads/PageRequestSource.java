package garteto.ads;

/**
 * Told when a view of the ad page is clicked.
 */
public interface PageRequestSource {
    void recordClick();
}
