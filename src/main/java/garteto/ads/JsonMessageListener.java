/*
 * Callback for messages that arrive either as parsed JSON or as plain strings.
 */
package garteto.ads;

import org.json.JSONObject;

public interface JsonMessageListener {
    void onJsonMessage(JSONObject jSONObject);

    void onStringMessage(String str);
}
