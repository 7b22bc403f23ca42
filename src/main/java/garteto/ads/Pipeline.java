package garteto.ads;

/**
 * What an ad session's pipeline provider gives (AdsComponent builds it through ComponentProvider,
 * last, from most of its providers). No caller reads a member of it yet.
 */
public final class Pipeline {
}
