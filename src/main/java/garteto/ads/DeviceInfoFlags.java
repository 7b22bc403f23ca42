/*
 * Declares the device-info cache expiry flag, which defaults to 300000 ms, or five minutes.
 */
package garteto.ads;

public final class DeviceInfoFlags {
    public static FlagValue<Long> DEVICE_INFO_CACHING_EXPIRY_MS = FlagValue.ofLong("gads:device_info_caching_expiry_ms:expiry", 300000L);
}
