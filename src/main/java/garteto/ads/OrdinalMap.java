/*
 * Maps ProtoMessage.Operation ordinals to the numbers 1 to 7. Ordinals without an entry stay 0.
 */
package garteto.ads;

public final class OrdinalMap {

    public static final int[] ordinalMap;

    static {
        // The array is sized from the enum's values, while the fixed indices 0 to 6 below need at
        // least seven constants.
        ordinalMap = new int[ProtoMessage.Operation.values().length];
        try {
            // Example: for the constant whose ordinal is 3, ordinalMap[op.ordinal()] yields 1.
            ordinalMap[3] = 1;
        } catch (java.lang.NoSuchFieldError e) {
            // ignored
        }
        try {
            ordinalMap[4] = 2;
        } catch (java.lang.NoSuchFieldError e) {
            // ignored
        }
        try {
            ordinalMap[2] = 3;
        } catch (java.lang.NoSuchFieldError e) {
            // ignored
        }
        try {
            ordinalMap[5] = 4;
        } catch (java.lang.NoSuchFieldError e) {
            // ignored
        }
        try {
            ordinalMap[6] = 5;
        } catch (java.lang.NoSuchFieldError e) {
            // ignored
        }
        try {
            ordinalMap[0] = 6;
        } catch (java.lang.NoSuchFieldError e) {
            // ignored
        }
        try {
            ordinalMap[1] = 7;
        } catch (java.lang.NoSuchFieldError e) {
            // ignored
        }
    }

}
