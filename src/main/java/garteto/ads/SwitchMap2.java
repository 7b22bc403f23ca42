/*
 * Builds an int table as long as AdTypes.TYPES and fills its first three slots with 1, 2 and 3.
 */
package garteto.ads;

public final class SwitchMap2 {

    /**
     * The clone is made only to read its length.
     */
    public static final int[] ordinalMap = new int[AdTypes.TYPES.clone().length];

    static {
        try {
            ordinalMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[1] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
    }
}
