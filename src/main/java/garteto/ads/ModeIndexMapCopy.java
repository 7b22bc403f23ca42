/*
 * Holds the same table as ModeIndexMap and builds it the same way at class load: sized to the
 * number of Operation values, with seven slots filled.
 */
package garteto.ads;

// Maps operation ordinals to switch case labels
public final class ModeIndexMapCopy {

    public static final int[] indices;

    static {
        // Unset entries stay 0. For example, ordinal 2 maps to 3 and ordinal 1 maps to 7.
        indices = new int[GeneratedMessage.Operation.allValues().length];
        try {
            indices[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
