/*
 * Builds at class load the same ordinal-to-case table as EnumOrdinalMap: LiteMessage.Operation
 * ordinals map to case numbers 1 to 7, and the array length follows the operation count.
 */
package garteto.ads;

public final class EnumOrdinalMapAlt {

    // Switch case index for each message method kind
    public static final int[] caseIndex;

    static {
        int[] iArr = new int[LiteMessage.Operation.allValues().length];
        caseIndex = iArr;
        // Each assignment is guarded on its own, so a NoSuchFieldError skips only that slot;
        // ordinal 4 gets case 2 and ordinal 1 gets case 7.
        try {
            iArr[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            caseIndex[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            caseIndex[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            caseIndex[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            caseIndex[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            caseIndex[0] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            caseIndex[1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
