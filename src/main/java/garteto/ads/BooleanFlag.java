/*
 * Boolean configuration entry that reads one key from shared preferences, a Bundle or JSON,
 * returning its default when the key is missing, and writes values back through a preferences
 * editor.
 */
package garteto.ads;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class BooleanFlag extends ConfigKey {
    public BooleanFlag(String key, Boolean defaultValue) {
        super(1, key, defaultValue, null);
    }

    @Override
    public final Object readFromPreferences(SharedPreferences preferences) {
        return preferences.getBoolean(key, (Boolean)defaultValue);
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        // Bundle keys carry the flag prefix.
        String s = String.valueOf(key);
        // The key is appended to the fixed flag prefix, so key "x" is looked up as the prefix
        // followed by "x", and an empty key checks the prefix alone; a missing key yields the
        // default rather than getBoolean's false.
        if (bundle.containsKey((s.length() != 0) ? "com.google.android.gms.ads.flag.".concat(s)
                : new String("com.google.android.gms.ads.flag."))) {
            String s2 = String.valueOf(key);
            return bundle.getBoolean((s2.length() != 0) ? "com.google.android.gms.ads.flag.".concat(s2)
                    : new String("com.google.android.gms.ads.flag."));
        }
        return (Boolean)defaultValue;
    }

    @Override
    public final void writeToEditor(SharedPreferences.Editor editor, Object o) {
        Boolean value = (Boolean)o;
        editor.putBoolean(key, value);
    }

    @Override
    public final Object readFromJson(JSONObject jsonObject) {
        return jsonObject.optBoolean(key, ((Boolean)defaultValue).booleanValue());
    }
}
