/*
 * A final class with no fields or methods, only the default constructor.
 */
package garteto.ads;

public final class EmptyHolder4 {
}
