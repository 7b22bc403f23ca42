package garteto.ads;

/**
 * Module of an interstitial ad's rendering; it holds no state.
 */
public final class RenderingModule {
}
