package garteto.ads;

/**
 * What extension adapters and the config check are given to read the SDK version from.
 */
public interface ExtensionSource {
}
