package garteto.measurement2;

/**
 * The Java type a field's values have.
 */
public enum FieldJavaType {
    INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, BYTE_STRING, ENUM, MESSAGE
}
