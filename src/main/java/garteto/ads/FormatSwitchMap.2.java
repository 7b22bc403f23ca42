/*
 * Builds a static table from format ordinal to case number, sized by the number of formats, and
 * filled once when the class loads.
 */
package garteto.ads;

// Maps format ordinals to the case numbers of a switch statement.
public final class FormatSwitchMap {
    /**
     * Entries not assigned below keep 0, which lies outside the case numbers 1 to 7.
     */
    public static final int[] ordinals = new int[FormatTypes.Format.all().length];

    static {
        // Each assignment has its own catch, so one NoSuchFieldError does not stop the rest.
        try {
            ordinals[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ordinals[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ordinals[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ordinals[0] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            ordinals[1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
