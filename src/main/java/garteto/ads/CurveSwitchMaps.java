/*
 * Three static tables, each sized to its enum's value count, give point formats, curve types and
 * hash types dense case numbers 1 to 3. Each store sits in its own try block that swallows
 * NoSuchFieldError. A constant missing at runtime therefore leaves its slot at 0 while the other
 * slots still load.
 */
package garteto.ads;

// Lookup tables from enum ordinals to switch case indices.
public final class CurveSwitchMaps {

    public static final int[] pointFormatMap = new int[PointFormat.values().length];
    public static final int[] curveTypeMap;
    public static final int[] hashTypeMap;

    static {
        try {
            PointFormat format = PointFormat.UNCOMPRESSED;
            // The local only touches the constant; the slot index is a literal, so UNCOMPRESSED is
            // taken to sit at position 1 and maps to case 1.
            pointFormatMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PointFormat format = PointFormat.DO_NOT_USE_CRUNCHY_UNCOMPRESSED;
            // Positions are stored out of order here: position 3 gets case 2 and position 2 gets
            // case 3.
            pointFormatMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PointFormat format = PointFormat.COMPRESSED;
            pointFormatMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        curveTypeMap = new int[CurveType.values().length];
        try {
            CurveType curve = CurveType.NIST_P256;
            curveTypeMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CurveType curve = CurveType.NIST_P384;
            curveTypeMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CurveType curve = CurveType.NIST_P521;
            curveTypeMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        hashTypeMap = new int[HashType.values().length];
        try {
            HashType hash = HashType.SHA1;
            hashTypeMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            HashType hash = HashType.SHA256;
            // Hash position 2 is never set and stays 0. Position 0 also stays 0 in all three
            // tables.
            hashTypeMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            HashType hash = HashType.SHA512;
            hashTypeMap[4] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
