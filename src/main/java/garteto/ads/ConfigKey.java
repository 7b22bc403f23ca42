package garteto.ads;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * One flag of the SDK: its key, its default value and where it is read from (type 2 the
 * manifest's meta-data, type 1 the JSON configuration, else the flag preferences; see
 * FlagsManager.getFlag). A subclass reads and writes the value's type.
 */
public abstract class ConfigKey<T> {
    public final int type;
    public final String key;
    public final T defaultValue;

    /**
     * The fourth argument is not read.
     */
    public ConfigKey(int type, String key, T defaultValue, Object unused) {
        this.type = type;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * This flag's current value from the SDK's flags manager.
     */
    public final T get() {
        return AdsComponents.INSTANCE.analytics.getFlag(this);
    }

    public abstract T readFromPreferences(SharedPreferences preferences);

    public abstract T readFromBundle(Bundle bundle);

    public abstract void writeToEditor(SharedPreferences.Editor editor, T value);

    public abstract T readFromJson(JSONObject json);

    public final T fromPrefs(SharedPreferences preferences) {
        return readFromPreferences(preferences);
    }

    public final T fromBundle(Bundle bundle) {
        return readFromBundle(bundle);
    }

    public final T fromJson(JSONObject json) {
        return readFromJson(json);
    }
}
