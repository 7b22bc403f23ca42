package garteto.ads;

import org.json.JSONObject;

/**
 * A banner's ad configuration and the JSON it was rendered from.
 */
public final class BannerData {
    public final AdConfig config;
    public final JSONObject json;

    public BannerData(AdConfig config, JSONObject json) {
        this.config = config;
        this.json = json;
    }
}
