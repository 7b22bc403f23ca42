package garteto.config;

import android.content.SharedPreferences;

/**
 * A stand-in for Firebase's remote-config metadata: the settings and the last fetch time, in the
 * namespace's preferences ("minimum_fetch_interval_in_seconds", "is_developer_mode_enabled",
 * "last_fetch_time_in_millis").
 */
public class ConfigMetadata {

    public final SharedPreferences prefs;

    public ConfigMetadata(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
