package garteto.ads;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JSON a {@link ConfigJsonSource} computed; fill copies its entries into the request's JSON.
 */
public final class ComputeResult implements BundleSetter<JSONObject> {
    public final JSONObject json;

    public ComputeResult(JSONObject json) {
        this.json = json;
    }

    @Override
    public final void fill(JSONObject target) {
        try {
            for (Iterator<String> keys = this.json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                target.put(key, this.json.get(key));
            }
        } catch (JSONException e) {
            AdLog.logError("Failed putting the computed config.");
        }
    }
}
