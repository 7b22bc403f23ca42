/*
 * Generic supplier whose single get method returns a T.
 */
package garteto.ads;

public interface Provider3<T> {

    T get();
}
