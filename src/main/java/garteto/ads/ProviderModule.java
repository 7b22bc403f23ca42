package garteto.ads;

/**
 * Module of a native ad's view handler; it holds no state.
 */
public final class ProviderModule {
}
