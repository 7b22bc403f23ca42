/*
 * Holds one shared ConstantIntProvider created when the class loads.
 */
package garteto.ads;

public final class ConstantsHolder2 {
    public static final ConstantIntProvider instance = new ConstantIntProvider();
}
