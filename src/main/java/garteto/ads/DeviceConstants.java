/*
 * Holds a single shared DeviceDefaults instance, created when the class initializes.
 */
package garteto.ads;

public final class DeviceConstants {
    public static final DeviceDefaults instance = new DeviceDefaults();
}
