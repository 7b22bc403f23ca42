/*
 * Constant int arrays; copyValues returns a new clone of the default sizes {1, 2, 3}, so changing
 * it leaves the constant intact.
 */
package garteto.ads;

public final class IntArrays {
  public static final int[] SIZES_DEFAULT = new int[] { 1, 2, 3 };
  
  public static final int[] SIZE_ONE = new int[] { 1 };
  
  public static int[] copyValues() {
    return (int[])SIZES_DEFAULT.clone();
  }
}
