/*
 * Mutable box holding one value of type T, null until set.
 */
package garteto.ads;

public final class ValueHolder3<T> {
    public T value;
}
