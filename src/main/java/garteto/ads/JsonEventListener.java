/*
 * Receives named events, either as a key-value map or as a JSON object.
 */
package garteto.ads;

import java.util.Map;

import org.json.JSONObject;

public interface JsonEventListener {
    void onEvent(String name, Map<String, ?> map);

    void onEventJson(String name, JSONObject json);
}
