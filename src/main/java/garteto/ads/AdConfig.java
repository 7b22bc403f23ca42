package garteto.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One ad configuration of an ad server response: how the ad is rendered, which URLs are pinged
 * on its events, and the settings of its overlay, adapter and reward. Every field is read from
 * the configuration's JSON object; a missing key gives an empty list, false, 0 or null.
 */
public final class AdConfig {
    /** The configuration as the server sent it. */
    public final JSONObject json;

    // Rendering: the renderer type and the adapter or renderer names tried in order.
    public final int type;
    public final List<String> names;
    public final List<ResponseCache> sizes;
    public final boolean firstPartyCheck;
    public final List<String> signalNames;
    public final AdCatchConfig catchConfig;
    public final EventSet eventSet;
    public final Set<String> adFormats;
    public final int timeout;
    public final String label;

    // URLs pinged on the ad's events.
    public final List<String> clickUrls;
    public final List<String> impressionUrls;
    public final List<String> clickable;
    public final List<String> loadUrl;
    public final List<String> primaryUrls;
    public final List<String> secondaryUrls;
    public final List<String> rewardUrls;
    public final boolean rewardKey;
    public final List<String> objectIds;

    // The overlay and web view the ad is shown in.
    public final int orientation;
    public final String url;
    public final Text meta;
    public final Content content;
    public final int defaultValue;
    public final String slotId;
    public final boolean allowCache;
    public final boolean persistent;
    public final boolean cached;
    public final boolean cacheable;
    public final boolean transparent;
    public final boolean showOnLoad;
    public final boolean prefetch;
    public final boolean autoShow;
    public final RetryPolicy retryPolicy;

    // The mediation adapter and its reward.
    public final String packageName;
    public final String interfaceConfig;
    /** The server parameters handed to the adapter. */
    public final JSONObject options;
    /** A native video's render parameters; NativeAdVideoRenderer sizes its view by whether they are given. Nothing here sets them. */
    public JSONObject params;
    public final RewardedConfig rewardedConfig;
    public final String path;
    public final String mode;
    /** The show mode; at 2, AdShowCallback tells the load's owner once the ad is shown. */
    public final int showMode;
    /** The banner layout the server picked; its id is 0 when none is given. */
    public final Layout cache;

    // Measurement settings.
    public final boolean sdkEnabled;
    public final JSONObject config;
    /** The value handed to the ad's item handlers; nothing here sets it. */
    public ResultParcel baseClient;

    /**
     * The context the ad is loaded in; set by the loader that takes this configuration, null
     * until then.
     */
    public Context context;

    /** Whether the app opted out of sending content URLs; set from the ad's params. */
    public boolean contentUrlOptedOut;

    public AdConfig(JSONObject json) {
        this.json = json;
        this.type = json.optInt("render_type");
        this.names = strings(json, "adapters");
        this.sizes = new ArrayList<>();
        JSONArray sizeArray = json.optJSONArray("ad_sizes");
        if (sizeArray != null) {
            for (int i = 0; i < sizeArray.length(); i++) {
                JSONObject size = sizeArray.optJSONObject(i);
                if (size != null) {
                    this.sizes.add(new ResponseCache(size.optInt("width"), size.optInt("height"), size.optBoolean("is_fluid_height")));
                }
            }
        }
        this.firstPartyCheck = json.optBoolean("first_party_check");
        this.signalNames = strings(json, "signal_names");
        JSONObject catchJson = json.optJSONObject("render_config");
        this.catchConfig = catchJson == null ? null : new AdCatchConfig(catchJson);
        JSONObject customRender = json.optJSONObject("custom_render");
        this.eventSet = customRender == null ? null : new EventSet(customRender.optString("key", null), customRender.optString("text", null));
        this.adFormats = new HashSet<>(strings(json, "ad_formats"));
        this.timeout = json.optInt("timeout");
        this.label = json.optString("label", null);
        this.clickUrls = strings(json, "click_urls");
        this.impressionUrls = strings(json, "impression_urls");
        this.clickable = strings(json, "clickable_urls");
        this.loadUrl = strings(json, "load_urls");
        this.primaryUrls = strings(json, "reward_granted_urls");
        this.secondaryUrls = strings(json, "reward_completed_urls");
        this.rewardUrls = strings(json, "reward_urls");
        this.rewardKey = json.optBoolean("reward_key");
        this.objectIds = strings(json, "object_ids");
        this.orientation = json.optInt("orientation", -1);
        this.url = json.optString("url", null);
        JSONObject metaJson = json.optJSONObject("meta");
        this.meta = metaJson == null ? new Text(null, null) : new Text(metaJson.optString("title", null), metaJson.optString("message", null));
        JSONObject contentJson = json.optJSONObject("content");
        this.content = contentJson == null ? new Content(null, null) : new Content(contentJson.optString("url", null), contentJson.optString("html", null));
        this.defaultValue = json.optInt("default_orientation", -1);
        this.slotId = json.optString("slot_id", null);
        this.allowCache = json.optBoolean("allow_cache");
        this.persistent = json.optBoolean("persistent");
        this.cached = json.optBoolean("cached");
        this.cacheable = json.optBoolean("cacheable");
        this.transparent = json.optBoolean("transparent_background");
        this.showOnLoad = json.optBoolean("show_on_load");
        this.prefetch = json.optBoolean("prefetch");
        this.autoShow = json.optBoolean("auto_show");
        this.retryPolicy = new RetryPolicy(json.optInt("retry_delay_ms"), json.optInt("retry_max_attempts"));
        this.packageName = json.optString("package_name", null);
        this.interfaceConfig = json.optString("interface_config", null);
        this.options = object(json, "options");
        JSONObject reward = json.optJSONObject("reward");
        this.rewardedConfig = reward == null ? null : new RewardedConfig(reward.optString("type"), reward.optInt("amount"));
        this.path = json.optString("path", null);
        this.mode = json.optString("mode", null);
        this.showMode = json.optInt("show_mode");
        this.cache = new Layout(object(json, "layout").optInt("id"));
        this.sdkEnabled = json.optBoolean("sdk_enabled");
        this.config = object(json, "measurement_settings");
    }

    public static final class Layout {
        public final int layoutId;

        public Layout(int layoutId) {
            this.layoutId = layoutId;
        }
    }

    public final void setOptedOut(boolean optedOut) {
        this.contentUrlOptedOut = optedOut;
    }

    /**
     * The object under key; an empty one when there is none.
     */
    public static JSONObject object(JSONObject json, String key) {
        JSONObject value = json.optJSONObject(key);
        return value != null ? value : new JSONObject();
    }

    /**
     * The strings of the array under key; an empty list when there is none.
     */
    public static List<String> strings(JSONObject json, String key) {
        List<String> list = new ArrayList<>();
        JSONArray array = json.optJSONArray(key);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                String value = array.optString(i, null);
                if (value != null) {
                    list.add(value);
                }
            }
        }
        return list;
    }

    /** A title and a message shown with the overlay. */
    public static final class Text {
        public final String title;
        public final String message;

        public Text(String title, String message) {
            this.title = title;
            this.message = message;
        }
    }

    /** The page of the overlay: its base URL and its HTML. */
    public static final class Content {
        public final String url;
        public final String html;

        public Content(String url, String html) {
            this.url = url;
            this.html = html;
        }
    }

    /** The custom-render event of a native ad: its key and text. */
    public static final class EventSet {
        public final String key;
        public final String text;

        public EventSet(String key, String text) {
            this.key = key;
            this.text = text;
        }
    }
}
