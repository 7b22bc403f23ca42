/*
 * Generic supplier interface: get returns a value of type T.
 */
package garteto.ads;

public interface Provider<T> {
    T get();
}
