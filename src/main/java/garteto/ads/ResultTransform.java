package garteto.ads;

/**
 * Turns a value, or a failure, into the value a future goes on with.
 */
public interface ResultTransform<F, T> {
    T apply(F input);
}
