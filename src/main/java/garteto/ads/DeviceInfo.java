package garteto.ads;

/**
 * One of the stores the shared components (AdsComponents) hold; nothing in this app reads it, so
 * it has no member beyond its constructor.
 */
public final class DeviceInfo {
}
