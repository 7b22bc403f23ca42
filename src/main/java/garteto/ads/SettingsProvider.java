package garteto.ads;

import garteto.settings.AppSettings;

/**
 * Builds a new BrowserController, whose render state starts in the app; the settings are not kept.
 */
public final class SettingsProvider implements Provider {
    public SettingsProvider(Provider<AppSettings> settingsProvider) {
    }

    @Override
    public final Object get() {
        return new BrowserController();
    }
}
