package garteto.ads;

import org.json.JSONObject;

/**
 * Passes the JSON of a JavaScript call through as it is; sdkConstants is the one the SDK
 * constants function uses.
 */
public final class JsonSources implements ResponseDecoder<JSONObject> {
    public static final JsonSources sdkConstants = new JsonSources();

    @Override
    public final JSONObject transform(JSONObject json) {
        return json;
    }
}
