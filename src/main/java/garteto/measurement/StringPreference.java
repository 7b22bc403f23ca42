/*
 * Caches one string from the store's SharedPreferences, reading it lazily on the first get and
 * writing it through on set.
 */
package garteto.measurement;

import android.content.SharedPreferences;

import garteto.common.ParcelWriter;

public final class StringPreference {
    public final ConfigStore storage;

    public final String key;

    public boolean loaded;

    public String value;

    public StringPreference(ConfigStore prefs, String key) {
        storage = prefs;
        ParcelWriter.checkNotEmpty(key);
        this.key = key;
    }

    public final String get() {
        // The loaded flag, not value, marks the read, so a missing key that yields null is still
        // fetched only once.
        if (!loaded) {
            loaded = true;
            value = storage.getPreferences().getString(key, null);
        }
        return value;
    }

    public final void set(String value) {
        // Skips the write when the value equals the cached one, unless the flag forces every
        // write; before the first get, the cache is null.
        if (storage.serviceContext.config.isEnabled(FeatureFlags.ALWAYS_WRITE_PREFERENCES) || !AnalyticsUtils.stringsEqual(value, this.value)) {
            SharedPreferences.Editor editor = storage.getPreferences().edit();
            editor.putString(key, value);
            editor.apply();
            this.value = value;
        }
    }
}
