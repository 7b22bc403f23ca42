/*
 * Lookup table sized by the number of Operation values, mapping positions to case numbers 1
 * through 7 and leaving unlisted positions at 0. Each entry is set in its own try, so a
 * NoSuchFieldError skips only that entry. Example: switchMap[3] holds 1.
 */
package garteto.ads;

public final class OperationSwitchMap {
    // Maps operation ordinals to switch case indices
    public static final int[] switchMap = new int[ProtoMessage.Operation.allValues().length];

    static {
        try {
            switchMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
