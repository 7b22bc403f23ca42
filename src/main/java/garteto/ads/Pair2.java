/*
 * Declares a generic two-parameter type with no fields or methods.
 */
package garteto.ads;

public final class Pair2<K, V> {
}
