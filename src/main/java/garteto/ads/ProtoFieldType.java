package garteto.ads;

import garteto.measurement2.FieldJavaType;

/**
 * The declared types of message fields: the Java type each holds and the wire type it is written
 * with.
 */
public enum ProtoFieldType {
    DOUBLE(FieldJavaType.DOUBLE, 1),
    FLOAT(FieldJavaType.FLOAT, 5),
    INT64(FieldJavaType.LONG, 0),
    UINT64(FieldJavaType.LONG, 0),
    INT32(FieldJavaType.INT, 0),
    FIXED64(FieldJavaType.LONG, 1),
    FIXED32(FieldJavaType.INT, 5),
    BOOL(FieldJavaType.BOOLEAN, 0),
    STRING(FieldJavaType.STRING, 2),
    GROUP(FieldJavaType.MESSAGE, 3),
    MESSAGE(FieldJavaType.MESSAGE, 2),
    BYTES(FieldJavaType.BYTE_STRING, 2),
    UINT32(FieldJavaType.INT, 0),
    ENUM(FieldJavaType.ENUM, 0),
    SFIXED32(FieldJavaType.INT, 5),
    SFIXED64(FieldJavaType.LONG, 1),
    SINT32(FieldJavaType.INT, 0),
    SINT64(FieldJavaType.LONG, 0);

    public final FieldJavaType javaType;
    public final int wireType;

    ProtoFieldType(FieldJavaType javaType, int wireType) {
        this.javaType = javaType;
        this.wireType = wireType;
    }
}
