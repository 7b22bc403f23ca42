package garteto.ads;

import org.json.JSONObject;

/**
 * Reports a failure to an ad's script, or calls one of its functions with a JSON body.
 */
public interface ErrorListener {
    void onFailure(String message);

    void onSuccess(String name, JSONObject json);
}
