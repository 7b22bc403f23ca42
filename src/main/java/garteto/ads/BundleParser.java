package garteto.ads;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Turns the JSON of the signals bundle flag into a Bundle.
 */
public final class BundleParser {
    public final ListeningExecutorService executor;
    public final Context source;

    public BundleParser(ListeningExecutorService executor, Context source) {
        this.executor = executor;
        this.source = source;
    }

    /**
     * Each object in the array gives its entries to the bundle: strings, booleans, ints, longs and
     * doubles as such, nested objects as nested bundles.
     */
    public static Bundle parse(Context context, JSONArray array) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            if (object != null) {
                putAll(bundle, object);
            }
        }
        return bundle;
    }

    static void putAll(Bundle bundle, JSONObject object) {
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = object.opt(key);
            if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Number) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof JSONObject) {
                Bundle nested = new Bundle();
                putAll(nested, (JSONObject) value);
                bundle.putBundle(key, nested);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            }
        }
    }
}
