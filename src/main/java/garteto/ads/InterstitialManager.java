package garteto.ads;

/**
 * Keeps the interstitial ad of one ad unit: the load in flight, then the ad it loaded.
 */
public final class InterstitialManager {
    public ListenableFuture<InterstitialAd> pendingLoad;
    public InterstitialAd loadedAd;
}
