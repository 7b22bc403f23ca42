package garteto.ads;

import org.json.JSONObject;

/**
 * The ad response's json with the settings it was loaded under.
 */
public final class ExtrasHolder {
    public final JSONObject jsonObject;
    public final SettingsHolder settings;

    public ExtrasHolder(JSONObject jsonObject, SettingsHolder settings) {
        this.jsonObject = jsonObject;
        this.settings = settings;
    }
}
