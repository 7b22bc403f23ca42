package garteto.ads;

/**
 * The SDK's version info.
 */
public interface SdkVersionInfo {
}
