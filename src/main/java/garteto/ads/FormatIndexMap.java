/*
 * Holds a table from the position of each GeneratedMessage.Operation value to a small case number,
 * filled once when the class loads.
 */
package garteto.ads;

public final class FormatIndexMap {
    // Switch map over the indices of GeneratedMessage.MethodType
    public static final int[] mapping = new int[GeneratedMessage.Operation.allValues().length];

    static {
        try {
            mapping[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            mapping[5] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            mapping[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            mapping[0] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            mapping[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
