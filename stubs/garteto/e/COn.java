package garteto.e;

import org.json.JSONException;

import garteto.config.ConfigStore;

/**
 * A stand-in for Firebase's remote-config getter: a value is looked up in the activated store
 * (do__2), then in the default store (if__2).
 */
public class COn {

    public final ConfigStore do__2;

    public final ConfigStore if__2;

    public COn(ConfigStore activated, ConfigStore defaults) {
        this.do__2 = activated;
        this.if__2 = defaults;
    }

    /**
     * The string under key in the store, or null when the store has no value under key.
     */
    public static String do__2(ConfigStore store, String key) {
        if (store.configs == null) {
            return null;
        }
        try {
            return store.configs.getString(key);
        } catch (JSONException e) {
            return null;
        }
    }
}
