package garteto.config;

import java.util.concurrent.Callable;

/**
 * A stand-in for Firebase's setConfigSettings call: stores the settings in the config's metadata,
 * where the fetch reads them.
 */
public class ConfigSettingsTask implements Callable<Void> {

    public final RemoteConfig config;

    public final ConfigSettings settings;

    public ConfigSettingsTask(RemoteConfig config, ConfigSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        this.config.fetchController.metadata.prefs.edit()
                .putLong("minimum_fetch_interval_in_seconds", this.settings.minimumFetchIntervalSeconds).commit();
        return null;
    }
}
