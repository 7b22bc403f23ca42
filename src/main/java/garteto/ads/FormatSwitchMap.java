/*
 * Fills one static table, sized by GeneratedMessage.Operation.allValues(), giving positions 0 to 6
 * the case numbers 1 to 7. Each store ignores NoSuchFieldError.
 */
package garteto.ads;

// Lookup table from operation ordinals to switch case indices.
public final class FormatSwitchMap {

    public static final int[] operationMap = new int[GeneratedMessage.Operation.allValues().length];

    static {
        try {
            // The order comes from these literals, not from a computation: for example, position 3
            // maps to case 1 and position 0 to case 6.
            operationMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            operationMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            operationMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            operationMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            operationMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            operationMap[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            operationMap[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
