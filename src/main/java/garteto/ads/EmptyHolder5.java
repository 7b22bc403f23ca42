/*
 * Final class with no members; it can only be instantiated or named as a type.
 */
package garteto.ads;

public final class EmptyHolder5 {
}
