/*
 * Immutable holder for a single NativeAdAssets2 reference fixed at construction.
 */
package garteto.ads;

public final class
        ConfigHolder3 {
    public final NativeAdAssets2  configSource;

    public ConfigHolder3(NativeAdAssets2  configSource) {
        this.configSource = configSource;
    }
}
