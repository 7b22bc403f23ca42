package garteto.ads;

import java.util.Map;

import org.json.JSONObject;

/**
 * Sends named events, with a parameter map or a JSON body, to an ad's script.
 */
public interface EventListener3 {
    void dispatchEvent(String name, Map<String, ?> params);

    void publishJson(String name, JSONObject json);
}
