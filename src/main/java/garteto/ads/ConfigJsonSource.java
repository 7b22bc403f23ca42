package garteto.ads;

import android.content.Context;

import org.json.JSONObject;

/**
 * Supplies a JSON configuration for the context.
 */
public interface ConfigJsonSource {
    JSONObject getConfigJson(Context context);
}
