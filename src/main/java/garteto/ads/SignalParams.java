/*
 * Reads one JSON object into a params string and a Bundle of string signals. A missing "params"
 * gives an empty string, and unknown keys are skipped.
 */
package garteto.ads;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public final class SignalParams {
    public Bundle bundle = new Bundle();
    public String extra;
    public final String params;

    public SignalParams(JsonReader jsonReader) throws IllegalStateException, IOException, JSONException, NumberFormatException {
        Map<String, String> stringMap = new HashMap<>();
        jsonReader.beginObject();
        String paramsValue = "";
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null name is mapped to the empty string, so the hashCode switch below cannot throw
            // and the key falls through to skipValue.
            if (name == null) {
                name = "";
            }
            int keyIndex = -1;
            // Switching on hashCode and then confirming with equals is the standard string-switch
            // form; a hash match with a different name still lands in default.
            switch (name.hashCode()) {
                case -995427962:
                    if (name.equals("params")) {
                        keyIndex = 0;
                    }
                    break;
                case -271442291:
                    if (name.equals("signal_dictionary")) {
                        keyIndex = 1;
                    }
                    break;
                default:
                    break;
            }
            switch (keyIndex) {
                case 0:
                    paramsValue = jsonReader.nextString();
                    break;
                case 1:
                    // If the key repeats, the later map replaces the earlier one; likewise the
                    // last "params" wins.
                    stringMap = JsonHelper.readStringMap(jsonReader);
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        this.params = paramsValue;
        jsonReader.endObject();
        // Entries with a null key or value are dropped. For example,
        // {"params":"x","signal_dictionary":{"k":"v"},"n":1} gives params "x" and a bundle holding
        // only k=v.
        for (Map.Entry<String, String> entry : stringMap.entrySet()) {
            if (!(entry.getKey() == null || entry.getValue() == null)) {
                this.bundle.putString(entry.getKey(), entry.getValue());
            }
        }
    }
}
