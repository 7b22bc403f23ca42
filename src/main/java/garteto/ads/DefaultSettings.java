package garteto.ads;

/**
 * Module of a native ad view model's default settings; it holds no state.
 */
public final class DefaultSettings {
}
