package garteto.ads;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * Long config key. Preferences, bundle and JSON reads all fall back to the given default.
 */
public final class LongFlag extends ConfigKey {
    public LongFlag(String key, Long defaultValue) {
        super(1, key, defaultValue, null);
    }

    @Override
    public final Object readFromPreferences(SharedPreferences preferences) {
        return preferences.getLong(this.key, (Long) this.defaultValue);
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        // Bundle keys carry the flag prefix, as for the other flag types.
        if (!bundle.containsKey("com.google.android.gms.ads.flag." + this.key)) {
            return (Long) this.defaultValue;
        }
        return bundle.getLong("com.google.android.gms.ads.flag." + this.key);
    }

    @Override
    public final void writeToEditor(SharedPreferences.Editor editor, Object obj) {
        editor.putLong(this.key, (Long) obj);
    }

    @Override
    public final Object readFromJson(JSONObject json) {
        return json.optLong(this.key, ((Long) this.defaultValue).longValue());
    }
}
