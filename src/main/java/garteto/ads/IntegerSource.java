/*
 * A RandomAccessList of Integer that declares no members of its own.
 */
package garteto.ads;

public interface IntegerSource extends RandomAccessList<Integer> {}
