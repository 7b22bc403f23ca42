package garteto.ads;

/**
 * Told of an ad's prefetch events.
 */
public interface PrefetchListener {
}
