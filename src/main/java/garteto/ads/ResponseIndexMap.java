/*
 * Static lookup array with one slot per MessageBase.Operation value, filled once at class load.
 * Slots 0 to 6 get 6, 7, 3, 1, 2, 4 and 5 in that order, and every other slot stays 0.
 */
package garteto.ads;

public final class ResponseIndexMap {
    public static final int[] indexMap = new int[MessageBase.Operation.allValues().length];

    static {
        try {
            indexMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            indexMap[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            indexMap[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            indexMap[5] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            indexMap[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            indexMap[0] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            indexMap[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
