package garteto.measurement;

import android.content.SharedPreferences;

import garteto.common.ParcelWriter;

/**
 * A boolean preference read lazily once and then cached in memory.
 */
public final class PrefBoolean {
    public final ConfigStore owner;
    public final String key;
    public final boolean defaultValue;
    public boolean loaded;
    public boolean value;

    public PrefBoolean(ConfigStore owner, String key, boolean defaultValue) {
        this.owner = owner;
        ParcelWriter.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final boolean get() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.owner.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }

    public final void set(boolean value) {
        SharedPreferences.Editor edit = this.owner.getPreferences().edit();
        edit.putBoolean(this.key, value);
        edit.apply();
        this.value = value;
    }
}
