package garteto.ads;

import android.content.Context;
import android.os.PowerManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON the active-view script of a video ad is called with, from the ad's client info
 * and the last view event.
 */
public final class ContextBundle2 {
    public final Context context;
    public final ClientInfo clientInfo;

    public ContextBundle2(Context context, ClientInfo clientInfo) {
        this.context = context;
        this.clientInfo = clientInfo;
    }

    public final JSONObject call(JsParams params) throws JSONException {
        PowerManager powerManager = (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
        JSONObject json = new JSONObject();
        json.put("afmaVersion", this.clientInfo.versionInfo != null ? this.clientInfo.versionInfo.versionString : null)
                .put("activeViewJSON", this.clientInfo.activeViewJson)
                .put("timestamp", params.timestamp)
                .put("adFormat", this.clientInfo.format)
                .put("sessionId", this.clientInfo.sessionId)
                .put("isNative", this.clientInfo.isNative)
                .put("isVisible", params.visible)
                .put("isScreenOn", powerManager != null && powerManager.isInteractive());
        return json;
    }
}
