package garteto.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's flags and request settings, read through FlagsManager. Each default is what the code
 * does when no flag configuration is stored: features that report, measure or fetch off the
 * device are off, and every address points at a local port where nothing answers.
 */
public final class ConfigKeys {
    /**
     * Every key declared below, in declaration order.
     */
    public static final List<ConfigKey<?>> all = new ArrayList<>();

    // Ad request and renderer timeouts.
    public static final ConfigKey<Boolean> timeoutEnabledKey = bool("gads:ad_request:timeout:enabled", true);
    public static final ConfigKey<Integer> timeoutSecondsKey = integer("gads:ad_request:timeout_sec", 60);
    public static final ConfigKey<Boolean> RENDERER_TIMEOUT_DISABLED = bool("gads:renderer:timeout:disabled", false);
    public static final ConfigKey<Integer> RENDERER_TIMEOUT_SECONDS = integer("gads:renderer:timeout_sec", 60);
    public static final ConfigKey<Integer> fetchTimeoutKey = integer("gads:ad_fetch:timeout_sec", 60);
    public static final ConfigKey<Integer> SIGNALS_TIMEOUT = integer("gads:signals:timeout_sec", 10);
    public static final ConfigKey<Long> adIdTimeoutKey = longKey("gads:adid_signal:timeout_ms", 2000L);
    public static final ConfigKey<Long> HTTP_ASSETS_CACHE_TIMEOUT_MS = longKey("gads:http_assets_cache:timeout_ms", 5000L);
    public static final ConfigKey<Long> timeoutKey = longKey("gads:activity_tracker:background_delay_ms", 3000L);
    public static final ConfigKey<Long> REFRESH_COOLDOWN = longKey("gads:refresh:cooldown_ms", 60000L);

    // Reporting, measurement and signals that leave the device: off.
    public static final ConfigKey<Boolean> ENABLED = bool("gads:sdk_reporting:enabled", false);
    public static final ConfigKey<Integer> MAX_PENDING = integer("gads:sdk_reporting:max_pending", 10);
    public static final ConfigKey<Boolean> enableCsiReporting = bool("gads:csi:enabled", false);
    public static final ConfigKey<Boolean> csiEnabledKey = bool("gads:csi:requested_permissions:disabled", false);
    public static final ConfigKey<String> csiReporterKey = string("gads:csi:reporter", "");
    public static final ConfigKey<Boolean> CSI_ENABLED = bool("gads:csi:skip_cached_signals", false);
    public static final ConfigKey<Boolean> reportErrorCodes = bool("gads:report_error_codes:enabled", false);
    public static final ConfigKey<Boolean> REPORT_BACKGROUND_INTERSTITIAL = bool("gads:interstitial:background_report:enabled", false);
    public static final ConfigKey<Boolean> AD_EVENT_REPORTING_ENABLED = bool("gads:ad_event_reporting:enabled", false);
    public static final ConfigKey<Boolean> omidEnabled = bool("gads:omid:enabled", false);
    public static final ConfigKey<Boolean> firebaseEnabled = bool("gads:firebase_analytics:enabled", false);
    public static final ConfigKey<Boolean> WEB_VIEW_TRACKING = bool("gads:webview_tracking:enabled", false);
    public static final ConfigKey<Boolean> SSV_ENABLED = bool("gads:rewarded:ssv_options:enabled", false);
    public static final ConfigKey<Boolean> SIGNALS_ENABLED = bool("gads:rtb_signals:enabled", false);
    public static final ConfigKey<Boolean> signalsEnabled = bool("gads:reward_signal:enabled", false);
    public static final ConfigKey<Boolean> adIdEnabledKey = bool("gads:adid_signal:enabled", false);
    public static final ConfigKey<Boolean> signalQueryFlag = bool("gads:signal_query:enabled", false);
    public static final ConfigKey<Boolean> viewabilityKey = bool("gads:signal_viewability:enabled", false);
    public static final ConfigKey<Boolean> FREE_DISK_ENABLED = bool("gads:free_disk_signal:enabled", false);
    public static final ConfigKey<Boolean> remainingDataPartitionSpaceEnabled = bool("gads:remaining_data_partition_space:enabled", false);
    public static final ConfigKey<Boolean> OPT_OUT = bool("gads:signals_debug:opt_out", false);
    public static final ConfigKey<Boolean> VOLLEY_CACHE_DIR_ENABLED = bool("gads:volley_cache_dir:enabled", false);
    public static final ConfigKey<String> ASSET_PATTERN = string("gads:gmscore_assets:url_pattern", "");

    // Touch and signal collection.
    public static final ConfigKey<Boolean> USE_PAYLOAD_CIPHER = bool("gads:signals:payload_cipher:enabled", false);
    public static final ConfigKey<Boolean> legacyChunkedCipher = bool("gads:signals:legacy_chunked_cipher:enabled", false);
    public static final ConfigKey<Boolean> ENFORCE_BACKGROUND_THREAD = bool("gads:signals:background_thread:enforced", false);
    public static final ConfigKey<Boolean> RESET_ON_COUNT_UPDATE = bool("gads:signals:reset_on_count_update", false);
    public static final ConfigKey<Boolean> TRACE_SIGNAL_TIMING = bool("gads:signals:trace_timing", false);
    public static final ConfigKey<Boolean> SKIP_FUTURE = bool("gads:signals:skip_bundle", false);
    public static final ConfigKey<Boolean> FLAG = bool("gads:prefetch:skip_signals", false);
    public static final ConfigKey<String> BUNDLE_JSON = string("gads:signals:bundle_json", "");

    // Formats, views and the overlay.
    public static final ConfigKey<Integer> appOpenPreloadCount = integer("gads:app_open:preload_count", 0);
    public static final ConfigKey<Boolean> BACKGROUND_INTERSTITIAL_CHECK = bool("gads:interstitial:foreground_check:enabled", true);
    public static final ConfigKey<Boolean> ASYNC_WEBVIEW_DESTROY = bool("gads:interstitial:async_destroy:enabled", false);
    public static final ConfigKey<Boolean> rewardEnabled = bool("gads:rewarded:new_view_on_closed:enabled", false);
    public static final ConfigKey<Boolean> VERSION_INFO_ENABLED = bool("gads:rewarded:response_info:enabled", false);
    public static final ConfigKey<Boolean> VIDEO_DETAILS_ENABLED = bool("gads:video_details:enabled", false);
    public static final ConfigKey<Boolean> NOTIFY_VIEW_ON_BIND = bool("gads:native:notify_view_on_bind", false);
    public static final ConfigKey<Boolean> TRACK_ON_VISIBILITY_CHANGE = bool("gads:native:track_on_visibility_change", false);
    public static final ConfigKey<Boolean> IMPRESSION_ON_VISIBLE_CLICK_VIEW = bool("gads:native:impression_on_visible_click_view", false);
    public static final ConfigKey<Boolean> SETTING_ONE = bool("gads:native:observable_pool_listener:enabled", false);
    public static final ConfigKey<Boolean> SETTING_TWO = bool("gads:renderer:latency_signal:enabled", false);
    public static final ConfigKey<Boolean> submitWebView = bool("gads:webview:submit_on_flush:enabled", false);
    public static final ConfigKey<Boolean> enabled = bool("gads:webview:lifecycle_forwarding:enabled", true);
    public static final ConfigKey<Boolean> RECEIVER_ENABLED = bool("gads:screen_receiver:enabled", true);
    public static final ConfigKey<Boolean> DISPLAY_CUTOUT_ENABLED = bool("gads:display_cutout:enabled", false);
    public static final ConfigKey<Boolean> multiWindowEnabled = bool("gads:multi_window:enabled", false);
    public static final ConfigKey<Boolean> useNativeMultiWindow = bool("gads:multi_window:use_platform_api", true);
    public static final ConfigKey<Integer> toleranceDp = integer("gads:multi_window:tolerance_dp", 10);
    public static final ConfigKey<Boolean> BITMAP_SAMPLING_ENABLED = bool("gads:native:image_sampling:enabled", false);
    public static final ConfigKey<Integer> BITMAP_MAX_PIXELS = integer("gads:native:image_sampling:max_pixels", 1048576);
    public static final ConfigKey<Long> PRECACHE_WAIT_MS = longKey("gads:precache:poll_ms", 50L);
    public static final ConfigKey<Long> PRECACHE_TIMEOUT_S = longKey("gads:precache:timeout_sec", 30L);
    public static final ConfigKey<Integer> PRECACHE_THRESHOLD = integer("gads:precache:min_bytes", 1048576);
    public static final ConfigKey<String> IGNORED_ERRORS = string("gads:precache:ignored_errors", "");

    // Script addresses: a local port where nothing answers stands in for the ad server's scripts.
    public static final ConfigKey<String> stringKey = string("gads:sdk_core:location", "http://127.0.0.1:47363/sdk-core.html");
    public static final ConfigKey<String> switchKey = string("gads:mraid:expanded_script", "http://127.0.0.1:47363/mraid_expanded.js");
    public static final ConfigKey<String> staticKey = string("gads:mraid:overlay_script", "http://127.0.0.1:47363/mraid_overlay.js");
    public static final ConfigKey<String> returnKey = string("gads:mraid:script", "http://127.0.0.1:47363/mraid.js");

    public static ConfigKey<Boolean> bool(String key, boolean defaultValue) {
        return register(new BooleanFlag(key, defaultValue));
    }

    public static ConfigKey<Integer> integer(String key, int defaultValue) {
        return register(new IntegerFlag(key, defaultValue));
    }

    public static ConfigKey<Long> longKey(String key, long defaultValue) {
        return register(new LongFlag(key, defaultValue));
    }

    public static ConfigKey<String> string(String key, String defaultValue) {
        return register(new StringFlag(key, defaultValue));
    }

    public static <T> ConfigKey<T> register(ConfigKey<T> key) {
        all.add(key);
        return key;
    }

    /**
     * Loads the flag configuration once; later calls return at once.
     */
    public static void initialize(Context context) {
        AdsComponents.INSTANCE.analytics.initialize(context);
    }

    /**
     * The keys of the boolean flags that currently read true, reported as the experiment ids.
     */
    public static List<String> getEnabledKeys() {
        List<String> keys = new ArrayList<>();
        for (ConfigKey<?> key : all) {
            if (key instanceof BooleanFlag && Boolean.TRUE.equals(AdsComponents.INSTANCE.analytics.getFlag(key))) {
                keys.add(key.key);
            }
        }
        return keys;
    }

    /**
     * The experiment ids sent with an ad request: the same enabled keys, in a new list.
     */
    public static List<String> getStrings() {
        return getEnabledKeys();
    }
}
