package garteto.ads;

/**
 * Module of the providers that answer with fixed values; it holds no state.
 */
public final class ProvidersModule {
}
