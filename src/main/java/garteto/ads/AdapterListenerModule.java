package garteto.ads;

/**
 * Module passed to an ad's component; it holds no state.
 */
public final class AdapterListenerModule {
}
