package garteto.ads;

/**
 * An ad source with nothing in it: what AppOpenAdProvider gives when preloading is off, and what
 * the buffered layer of the preloading pipeline starts from.
 */
public final class EmptyAdSource<T> {
}
