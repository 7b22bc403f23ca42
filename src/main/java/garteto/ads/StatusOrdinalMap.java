/*
 * Builds a lookup table sized to the number of ProtoMessage.Operation values that maps an
 * operation ordinal to a case number from 1 to 7; unlisted ordinals stay 0. The mapping is not the
 * identity: for example ordinal 3 maps to 1 and ordinal 0 maps to 6.
 */
package garteto.ads;

public final class StatusOrdinalMap
{
    public static final int[] ordinalMap;
    
    static {
        ordinalMap = new int[ProtoMessage.Operation.allValues().length];
        // Each assignment has its own try, so one failing entry leaves the others in place.
        try {
            StatusOrdinalMap.ordinalMap[3] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            StatusOrdinalMap.ordinalMap[4] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            StatusOrdinalMap.ordinalMap[2] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            StatusOrdinalMap.ordinalMap[5] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            StatusOrdinalMap.ordinalMap[6] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            StatusOrdinalMap.ordinalMap[0] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            StatusOrdinalMap.ordinalMap[1] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
    }
}
