package garteto.ads;

/**
 * Module of an ad's request; it holds no state.
 */
public final class RequestModule {
}
