/*
 * Shared zero-length int, long and String arrays for reuse.
 */
package garteto.ads;

public final class EmptyArrays {
    public static final int[] emptyInts = new int[0];
    public static final long[] emptyLongs = new long[0];
    public static final String[] emptyStrings = new String[0];
}
