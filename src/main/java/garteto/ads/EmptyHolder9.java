/*
 * A final class with no members beyond the default constructor.
 */
package garteto.ads;

public final class EmptyHolder9 {

}
