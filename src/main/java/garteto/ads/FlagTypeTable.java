package garteto.ads;

/**
 * Maps a FlagValue type code (1 boolean, 2 long, 3 double, 4 string) to the read that serves it.
 */
public final class FlagTypeTable {
    public static final int[] types = {1, 2, 3, 4};
}
