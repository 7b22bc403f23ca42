/*
 * Async step that stores appSettingsJson in the analytics config via setTitle on success, then
 * completes at once with null.
 */
package garteto.core;

import garteto.ads.AdLog;
import garteto.ads.AsyncFunction;
import garteto.ads.ListenableFuture;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsParser implements AsyncFunction {
    public static final AsyncFunction PARSER = new SettingsParser();

    @Override
    public final ListenableFuture apply(Object obj) throws JSONException {
        JSONObject json = (JSONObject) obj;
        // A missing isSuccessful counts as false; when it is true but appSettingsJson is absent,
        // getString throws JSONException.
        if (json.optBoolean("isSuccessful", false)) {
            ServiceLocator.instance.analytics.getConfig().setTitle(json.getString("appSettingsJson"));
        }
        return AdLog.immediateFuture(null);
    }
}
