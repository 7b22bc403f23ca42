/*
 * Builds an array sized to the number of message operations and gives seven of them case numbers 1
 * to 7. All other slots stay 0.
 */
package garteto.ads;

// Switch table over the message operation ordinals.
public final class OperationIndexMap {
    /**
     * Indexed by operation ordinal. A value of 0 means no case is assigned.
     */
    public static final int[] operationIndices = new int[BaseMessage.Operation.allValues().length];

    static {
        try {
            // Each assignment has its own try, so a NoSuchFieldError leaves only that slot at 0
            // and the later ones still run.
            operationIndices[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            operationIndices[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            operationIndices[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            operationIndices[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            operationIndices[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            operationIndices[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            operationIndices[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
