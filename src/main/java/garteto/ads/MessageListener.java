/*
 * Listener for failures, named events and JSON messages, combining the EventListener3 and
 * ErrorListener contracts.
 */
package garteto.ads;

import org.json.JSONObject;

public interface MessageListener extends EventListener3, ErrorListener {
    @Override
    void onFailure(String message);

    void publishEvent(String name, String value);

    @Override
    void publishJson(String name, JSONObject json);
}
