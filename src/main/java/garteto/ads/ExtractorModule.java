package garteto.ads;

/**
 * Module of the string extracted from a request's info; it holds no state.
 */
public final class ExtractorModule {
}
