package garteto.ads;

/**
 * Module of an interstitial ad's network requests; it holds no state.
 */
public final class NetworkModule {
}
