package garteto.ads;

/**
 * Writes collected signals into a target, usually the request's Bundle.
 */
public interface BundleSetter<T> {
    void fill(T target);
}
