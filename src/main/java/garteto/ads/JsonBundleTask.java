/*
 * Reads a JSON string from the shared analytics config under the bundle key, parses it as a JSON
 * array and builds a Bundle from it with the parser's source. It returns that Bundle wrapped, or
 * null when the value is empty or is not valid JSON.
 */
package garteto.ads;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;

public final class JsonBundleTask implements Callable {
    public final BundleParser parser;

    public JsonBundleTask(BundleParser parser) {
        this.parser = parser;
    }

    @Override
    public Object call() {
        BundleParser parser = this.parser;
        if (parser == null) {
            throw null;
        } else {
            ConfigKey<String> flag = ConfigKeys.BUNDLE_JSON;
            String jsonStr = AdsComponents.INSTANCE.analytics.get(flag);
            // A missing or empty config value returns null before any parsing is tried.
            if (TextUtils.isEmpty(jsonStr)) {
                return null;
            }
            JSONArray array;
            try {
                array = new JSONArray(jsonStr);
            } catch (JSONException e) {
                AdLog.error("JSON parsing error", e);
                return null;
            }
            Bundle bundle = BundleParser.parse(parser.source, array);
            return new BundleWrapper(bundle);
        }
    }

}
