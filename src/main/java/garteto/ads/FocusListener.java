package garteto.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells an ad's script of its video view's events, as "onVideoEvent" with the event's name and
 * key-value pairs.
 */
public final class FocusListener {
    public final EventListener3 webView;

    public FocusListener(EventListener3 webView) {
        this.webView = webView;
    }

    /**
     * The params come in pairs: a key, then its value.
     */
    public final void dispatchEvent(String event, String... params) {
        Map<String, String> map = new HashMap<>();
        map.put("event", event);
        for (int i = 0; i + 1 < params.length; i += 2) {
            map.put(params[i], params[i + 1]);
        }
        this.webView.dispatchEvent("onVideoEvent", map);
    }

    public static void dispatchEvent(FocusListener listener, String event, String[] params) {
        listener.dispatchEvent(event, params);
    }

    public static void dispatch(FocusListener listener, String event, String[] params) {
        listener.dispatchEvent(event, params);
    }
}
