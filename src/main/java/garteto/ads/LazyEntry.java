package garteto.ads;

/**
 * One entry of a lazily parsed field, kept as read.
 */
public final class LazyEntry {
}
