/*
 * Reads and writes one integer configuration value under its key in shared preferences, a Bundle
 * or JSON, falling back to the default when the value is absent.
 */
package garteto.ads;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class IntegerFlag extends ConfigKey {
    public IntegerFlag(String key, Integer defaultValue) {
        super(1, key, defaultValue, null);
    }

    @Override // garteto.ads.ConfigKey
    public final Object readFromPreferences(SharedPreferences preferences) {
        return preferences.getInt(this.key, (Integer) this.defaultValue);
    }

    @Override // garteto.ads.ConfigKey
    public final Object readFromBundle(Bundle bundle) {
        // Bundle keys carry a prefix, so key "x" is looked up as that prefix plus "x"; the
        // containsKey check keeps a missing entry from reading as 0 instead of the default.
        if (!bundle.containsKey("com.google.android.gms.ads.flag." + this.key)) {
            return (Integer) this.defaultValue;
        }
        return bundle.getInt("com.google.android.gms.ads.flag." + this.key);
    }

    @Override // garteto.ads.ConfigKey
    public final void writeToEditor(SharedPreferences.Editor editor, Object obj) {
        editor.putInt(this.key, (Integer) obj);
    }

    @Override // garteto.ads.ConfigKey
    public final Object readFromJson(JSONObject json) {
        return json.optInt(this.key, ((Integer) this.defaultValue).intValue());
    }
}
