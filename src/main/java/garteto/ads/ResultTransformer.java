package garteto.ads;

import org.json.JSONObject;

/**
 * Passes JSON to a script function and takes its JSON result, both as they are.
 */
public final class ResultTransformer implements JsonConverter<JSONObject>, ResponseDecoder<JSONObject> {
    @Override
    public final JSONObject toJson(JSONObject input) {
        return input;
    }

    @Override
    public final JSONObject transform(JSONObject json) {
        return json;
    }
}
