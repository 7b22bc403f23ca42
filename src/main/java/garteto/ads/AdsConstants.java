/*
 * Holds one shared AdsDefaults instance, created when the class initializes.
 */
package garteto.ads;

public final class AdsConstants {
    public static final AdsDefaults instance = new AdsDefaults();
}
