/*
 * Keeps a fixed table of four type codes, 1 to 4, in ascending order.
 */
package garteto.ads;

public final class FlagTypes
{
    public static final int[] types;
    
    static {
        types = new int[] { 1, 2, 3, 4 };
    }
}
