/*
 * Builds a table sized to the number of LiteMessage.Operation values, indexed by ordinal. Slots
 * not set below stay 0.
 */
package garteto.ads;

public final class MethodSwitchMap {

    // Maps MethodToCall ordinals to switch case labels.
    public static final int[] ORDINAL_CASES = new int[LiteMessage.Operation.allValues().length];

    static {
        try {
            // Ordinal 3 yields 1, and ordinal 0 yields 6. Each assignment sits in its own try, so
            // a caught error skips only that slot.
            ORDINAL_CASES[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_CASES[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_CASES[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_CASES[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_CASES[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_CASES[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ORDINAL_CASES[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
