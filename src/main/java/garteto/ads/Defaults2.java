/*
 * Holds one shared ConstantOneSupplier, created once when the class loads.
 */
package garteto.ads;

public final class Defaults2 {
    public static final ConstantOneSupplier DEFAULT = new ConstantOneSupplier();
}
