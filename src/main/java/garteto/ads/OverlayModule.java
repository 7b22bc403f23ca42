package garteto.ads;

/**
 * Module of an ad's overlay; it holds no state.
 */
public final class OverlayModule {
}
