package garteto.ads;

/**
 * The payload of a prefetched ad.
 */
public interface PrefetchPayload {
}
