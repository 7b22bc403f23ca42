/*
 * Declares an empty final class with no members.
 */
package garteto.ads;

public final class EmptyHolder2 {}
