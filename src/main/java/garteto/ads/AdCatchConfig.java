package garteto.ads;

import org.json.JSONObject;

/**
 * The render settings of an ad configuration. Each loader renders the ad only when the value it
 * needs is present: the template id, the endpoint, or the inline value; an HTML ad is loaded from
 * its ad unit page and format.
 */
public final class AdCatchConfig {
    public final String id;
    public final String endpoint;
    public final String value;
    public final String adUnit;
    public final String format;

    public AdCatchConfig(JSONObject json) {
        this.id = json.optString("id", null);
        this.endpoint = json.optString("endpoint", null);
        this.value = json.optString("value", null);
        this.adUnit = json.optString("ad_unit", null);
        this.format = json.optString("format", null);
    }
}
