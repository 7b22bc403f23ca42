package garteto.ads;

import android.content.Context;

import org.json.JSONObject;

/**
 * Receives a named JSON payload together with a Context.
 */
public interface JsonEventHandler {
    void onJsonReceived(Context context, String name, JSONObject json);
}
