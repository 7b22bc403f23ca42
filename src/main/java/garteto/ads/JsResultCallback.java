package garteto.ads;

/**
 * Decides for each item whether it matches.
 */
public interface JsResultCallback<T> {
    boolean apply(T item);
}
