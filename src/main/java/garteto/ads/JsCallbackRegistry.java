package garteto.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * The JavaScript calls waiting for their reply, by request id.
 */
public final class JsCallbackRegistry {
    public static final JsCallbackRegistry pending = new JsCallbackRegistry();

    public final Map<String, JsonMessageListener> listeners = new HashMap<>();

    public final synchronized void register(String id, JsonMessageListener listener) {
        this.listeners.put(id, listener);
    }
}
