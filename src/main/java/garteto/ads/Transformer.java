/*
 * Single-method function from a value of type D to a result of type R.
 */
package garteto.ads;

public interface Transformer<D, R> {
    R apply(D data);
}
