package garteto.ads;

/**
 * Module of an interstitial ad's tracking; it holds no state.
 */
public final class TrackingModule {
}
