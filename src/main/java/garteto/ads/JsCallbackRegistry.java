package garteto.ads;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JavaScript calls waiting for their reply, by request id. As the handler of the script's
 * "/result" message it hands each reply to the listener registered under its id.
 */
public final class JsCallbackRegistry implements ActionHandler<Object> {
    public static final JsCallbackRegistry pending = new JsCallbackRegistry();

    public final Map<String, JsonMessageListener> listeners = new HashMap<>();

    public final synchronized void register(String id, JsonMessageListener listener) {
        this.listeners.put(id, listener);
    }

    /** A reply with "fail" set fails the call with its "fail_reason"; otherwise "result" is parsed as JSON. */
    @Override
    public final synchronized void handle(Object context, Map<String, String> params) {
        String id = params.get("id");
        JsonMessageListener listener = this.listeners.remove(id);
        if (listener == null) {
            AdLog.warn("Received result for unexpected method invocation: " + id);
            return;
        }
        if (!TextUtils.isEmpty(params.get("fail"))) {
            listener.onStringMessage(params.get("fail_reason"));
            return;
        }
        String result = params.get("result");
        if (result == null) {
            listener.onJsonMessage(null);
            return;
        }
        try {
            listener.onJsonMessage(new JSONObject(result));
        } catch (JSONException e) {
            listener.onStringMessage(e.getMessage());
        }
    }
}
