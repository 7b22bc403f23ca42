package garteto.ads;

/**
 * Module of an ad's listeners; it holds no state.
 */
public final class ListenersModule {
}
