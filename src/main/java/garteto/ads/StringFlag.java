package garteto.ads;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * String config key. Preferences, bundle and JSON reads all fall back to the given default.
 */
public final class StringFlag extends ConfigKey {
    public StringFlag(String key, String defaultValue) {
        super(1, key, defaultValue, null);
    }

    @Override
    public final Object readFromPreferences(SharedPreferences preferences) {
        return preferences.getString(this.key, (String) this.defaultValue);
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        // Bundle keys carry the flag prefix, as for the other flag types.
        if (!bundle.containsKey("com.google.android.gms.ads.flag." + this.key)) {
            return (String) this.defaultValue;
        }
        return bundle.getString("com.google.android.gms.ads.flag." + this.key);
    }

    @Override
    public final void writeToEditor(SharedPreferences.Editor editor, Object obj) {
        editor.putString(this.key, (String) obj);
    }

    @Override
    public final Object readFromJson(JSONObject json) {
        return json.optString(this.key, (String) this.defaultValue);
    }
}
