/*
 * Static lookup table with one slot per Operation value; slots 0 to 6 get case numbers 1 to 7, and
 * any slot beyond them stays 0.
 */
package garteto.ads;

/**
 * Switch lookup table over the values of {@link GeneratedMessage.MessageKind}.
 */
public final class AuxOrdinalMap {

    /**
     * The array length equals the number of Operation values, so any index past that count would
     * throw.
     */
    public static final int[] ordinals = new int[GeneratedMessage.Operation.allValues().length];

    static {
        try {
            ordinals[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
