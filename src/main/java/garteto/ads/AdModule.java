package garteto.ads;

/**
 * Module of one ad's listener bindings; it holds no state.
 */
public final class AdModule {
}
