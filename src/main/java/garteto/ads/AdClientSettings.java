package garteto.ads;

/**
 * The SDK version an ad client's settings are read for, and the loader that reads them.
 */
public final class AdClientSettings {
    public final String sdkVersion;
    public final SettingsLoader settingsLoader;

    public AdClientSettings(String sdkVersion, SettingsLoader settingsLoader) {
        this.sdkVersion = sdkVersion;
        this.settingsLoader = settingsLoader;
    }
}
