/*
 * Lists four field shapes. The list flag is true only for VECTOR and PACKED_VECTOR, and the
 * constructor does not keep it.
 */
package garteto.ads;

public enum FieldKind {
    SCALAR(false),
    VECTOR(true),
    PACKED_VECTOR(true),
    MAP(false);

    FieldKind(boolean isList) {}
}
