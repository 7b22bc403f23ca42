package garteto.ads;

import org.json.JSONObject;

/**
 * A loaded JavaScript engine that functions are invoked on by name.
 */
public interface JsEngineSession {
    void invokeFunction(String name, JSONObject args);
}
