/*
 * Declares an empty final class with no fields or methods.
 */
package garteto.ads;

public final class Empty {
}
