/*
 * Fills two int tables at class load, with one slot per enum constant, so a switch can map each
 * ProtoFieldType or FieldJavaType constant to a fixed case number starting at 1. ProtoFieldType
 * cases run from 1 to 18 and FieldJavaType cases from 1 to 9. Each assignment is wrapped in its
 * own try block that catches NoSuchFieldError, so a constant missing at runtime leaves its slot at
 * 0 instead of failing class initialisation.
 */
package garteto.ads;

import garteto.measurement2.FieldJavaType;

/** Case tables for switches over {@link ProtoFieldType} and {@link FieldJavaType}, indexed by ordinal. */
public final class WireTypeSwitchMap {
    /**
     * The table is sized from values(), so every ordinal has a slot, including any constant not
     * listed below, which keeps 0. For example, DOUBLE's slot holds 1 and ENUM's holds 18.
     */
    public static final int[] FIELD_TYPE_SWITCH = new int[ProtoFieldType.values().length];
    /**
     * Assigned in the static block after the field-type entries rather than inline.
     */
    public static final int[] JAVA_TYPE_SWITCH;

    static {
        // Each entry has its own try block, so a NoSuchFieldError for one constant skips only that
        // entry and the rest are still filled.
        try {
            FIELD_TYPE_SWITCH[ProtoFieldType.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            FIELD_TYPE_SWITCH[ProtoFieldType.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            FIELD_TYPE_SWITCH[ProtoFieldType.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            FIELD_TYPE_SWITCH[ProtoFieldType.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            FIELD_TYPE_SWITCH[ProtoFieldType.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            FIELD_TYPE_SWITCH[ProtoFieldType.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            FIELD_TYPE_SWITCH[ProtoFieldType.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            FIELD_TYPE_SWITCH[ProtoFieldType.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            FIELD_TYPE_SWITCH[ProtoFieldType.GROUP.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            FIELD_TYPE_SWITCH[ProtoFieldType.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            FIELD_TYPE_SWITCH[ProtoFieldType.STRING.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            FIELD_TYPE_SWITCH[ProtoFieldType.BYTES.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            FIELD_TYPE_SWITCH[ProtoFieldType.UINT32.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            FIELD_TYPE_SWITCH[ProtoFieldType.SFIXED32.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            FIELD_TYPE_SWITCH[ProtoFieldType.SFIXED64.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            FIELD_TYPE_SWITCH[ProtoFieldType.SINT32.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            FIELD_TYPE_SWITCH[ProtoFieldType.SINT64.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            FIELD_TYPE_SWITCH[ProtoFieldType.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {
        }
        // Sized from FieldJavaType.values(), independently of the first table, so the two tables
        // can differ in length.
        JAVA_TYPE_SWITCH = new int[FieldJavaType.values().length];
        try {
            // Case numbers here restart at 1 and are unrelated to those in the first table; for
            // example, FLOAT is 2 there and 3 here, and DOUBLE is 1 there and 4 here.
            JAVA_TYPE_SWITCH[FieldJavaType.INT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            JAVA_TYPE_SWITCH[FieldJavaType.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            JAVA_TYPE_SWITCH[FieldJavaType.FLOAT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            JAVA_TYPE_SWITCH[FieldJavaType.DOUBLE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            JAVA_TYPE_SWITCH[FieldJavaType.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            JAVA_TYPE_SWITCH[FieldJavaType.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            JAVA_TYPE_SWITCH[FieldJavaType.BYTE_STRING.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            JAVA_TYPE_SWITCH[FieldJavaType.ENUM.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            JAVA_TYPE_SWITCH[FieldJavaType.MESSAGE.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
