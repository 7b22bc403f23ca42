package garteto.ads;

/**
 * What an ad is tracked with.
 */
public final class TrackingContext {
}
