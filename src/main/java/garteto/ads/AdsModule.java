package garteto.ads;

/**
 * Module of the SDK-wide values such as the session id; it holds no state.
 */
public final class AdsModule {
}
