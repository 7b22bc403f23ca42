/*
 * Float-valued config key that reads its value from shared preferences, a Bundle or a JSON object,
 * falling back each time to the default given at construction. It can also write the value to a
 * preferences editor.
 */
package garteto.ads;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class FloatFlag extends ConfigKey {
    public FloatFlag(String str, Float f) {
        super(1, str, f, null);
    }

    @Override
    public final Object readFromPreferences(SharedPreferences sharedPreferences) {
        // The stored default must be a Float, or this cast fails at read time.
        return Float.valueOf(sharedPreferences.getFloat(this.key, ((Float) this.defaultValue).floatValue()));
    }

    @Override
    public final Object readFromBundle(Bundle bundle) {
        // Flags in a bundle are stored under the prefixed key.
        String valueOf = String.valueOf(this.key);
        String str = "com.google.android.gms.ads.flag.";
        // With an empty key the bare prefix is used as the bundle key. The default is returned
        // only when that exact key is absent from the bundle.
        return bundle.containsKey(valueOf.length() != 0 ? str.concat(valueOf) : new String(str)) ? Float.valueOf(bundle.getFloat(valueOf.length() != 0 ? str.concat(valueOf) : new String(str))) : (Float) this.defaultValue;
    }

    @Override
    public final void writeToEditor(SharedPreferences.Editor editor, Object obj) {
        Float f = (Float) obj;
        // Callers must pass a Float here, or the cast throws.
        editor.putFloat(this.key, f.floatValue());
    }

    @Override
    public final Object readFromJson(JSONObject jSONObject) {
        // JSON holds doubles, so the value is narrowed to float; a missing key yields the default.
        return Float.valueOf((float) jSONObject.optDouble(this.key, (double) ((Float) this.defaultValue).floatValue()));
    }
}
