/*
 * Caches one long preference. get reads it from the owner's preferences once, falling back to the
 * default, and set writes it with apply while updating the cached value.
 */
package garteto.measurement;

import android.content.SharedPreferences;

import garteto.common.ParcelWriter;

public final class PrefLong {
    public boolean loaded;
    public long value;
    public final ConfigStore owner;
    public final String key;
    public final long defaultValue;

    public PrefLong(ConfigStore configStore, String key, long defaultValue) {
        this.owner = configStore;
        ParcelWriter.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long get() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.owner.getPreferences().getLong(this.key, this.defaultValue);
        }
        return this.value;
    }

    /**
     * set leaves loaded untouched, so a first get after it still reads preferences, which apply
     * has already updated in memory.
     */
    public final void set(long value) {
        SharedPreferences.Editor edit = this.owner.getPreferences().edit();
        edit.putLong(this.key, value);
        edit.apply();
        this.value = value;
    }
}
