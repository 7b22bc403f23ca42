package garteto.util;

import org.json.JSONObject;

import java.util.Map;

import garteto.ads.AdLog;
import garteto.ads.MessageListener;

/**
 * Sends messages and events into an ad's web view through the listener's script call
 * (onFailure takes the script to run).
 */
public final class CommonHelpers {

    /** Calls the page function name with message as its argument. */
    public static void sendMessage(MessageListener target, String name, String message) {
        target.onFailure(name + "(" + message + ");");
    }

    /** Sends the map as the event's JSON. */
    public static void sendEvent(MessageListener target, String name, Map map) {
        target.onSuccess(name, new JSONObject(map));
    }

    /** Hands the event to the page's AFMA message receiver. */
    public static void notifyJson(MessageListener target, String name, JSONObject json) {
        String script = "(window.AFMA_ReceiveMessage || function() {})('" + name + "'," + json + ");";
        AdLog.debug("Dispatching AFMA event: " + script);
        target.onFailure(script);
    }

    /** Calls the page function name with the JSON as its argument. */
    public static void postJson(MessageListener target, String name, JSONObject json) {
        target.publishEvent(name, json.toString());
    }
}
