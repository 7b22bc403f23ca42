package garteto.ads;

/**
 * Holds a value that may be replaced; {@link FieldSupplier} reads it on each get.
 */
public final class FieldHolder {
    public Object value;
}
