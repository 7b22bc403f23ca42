/*
 * Generic single-method source of a value of type V.
 */
package garteto.measurement2;

public interface ValueSupplier<V> {
    V get();
}
