package garteto.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the JSON a JavaScript function answered with into a value.
 */
public interface ResponseDecoder<O> {
    O transform(JSONObject json) throws JSONException;
}
