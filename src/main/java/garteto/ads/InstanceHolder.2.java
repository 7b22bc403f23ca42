/*
 * Holds one static SharedInstance that is created when the class initializes.
 */
package garteto.ads;

public final class InstanceHolder {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
