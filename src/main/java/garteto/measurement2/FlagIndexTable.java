/*
 * Fills, once at class load, an array sized to the number of InstallListener.Operation values.
 * Each index is an operation ordinal and each value is the case number that ordinal selects.
 */
package garteto.measurement2;

// Maps operation ordinals to the case numbers of a switch over them.
public final class FlagIndexTable {

    /**
     * Example: switchMap[3] is 1, so the operation with ordinal 3 selects the first case. Each
     * assignment has its own try, so a NoSuchFieldError in one leaves the other entries filled.
     */
    public static final int[] switchMap = new int[InstallListener.Operation.values().length];

    static {
        try {
            switchMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            switchMap[5] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            switchMap[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            switchMap[0] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            switchMap[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
