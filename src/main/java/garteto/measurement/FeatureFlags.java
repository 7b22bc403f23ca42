package garteto.measurement;

import java.util.ArrayList;
import java.util.List;

/**
 * The measurement's feature flags with their defaults. Every flag is kept in flags, which
 * CachedFlag refreshes together.
 */
public final class FeatureFlags {
    public static final List<CachedFlag> flags = new ArrayList<>();

    public static final CachedFlag<String> logTag = flag("measurement.log_tag", "FA");
    /**
     * Uploads go to a stand-in on this machine, so no event leaves it.
     */
    public static final CachedFlag<String> uploadUrl = flag("measurement.upload.url", "http://127.0.0.1:47362/a");
    public static final CachedFlag<Long> uploadInterval = flag("measurement.upload.interval", 3600000L);
    public static final CachedFlag<Long> retryInterval = flag("measurement.upload.retry_time", 1800000L);
    public static final CachedFlag<Integer> maxEventsPerBundle = flag("measurement.upload.max_events_per_bundle", 1000);
    public static final CachedFlag<Long> maxEventAge = flag("measurement.upload.max_event_age", 2419200000L);
    public static final CachedFlag<Long> inactivityTimeout = flag("measurement.service_client.idle_disconnect_millis", 5000L);
    public static final CachedFlag<Boolean> ALWAYS_WRITE_PREFERENCES = flag("measurement.config.persist_last_value", false);
    public static final CachedFlag<Boolean> ANALYTICS_FLAG = flag("measurement.reset_analytics.persist_time", false);
    public static final CachedFlag<Boolean> APP_ID_CHECK = flag("measurement.validation.app_ids", true);
    public static final CachedFlag<Boolean> DATA_FLAG = flag("measurement.collection.firebase_global_collection_flag", false);
    public static final CachedFlag<Boolean> INCLUDE_EXTRA_ID = flag("measurement.collection.ga_app_id", false);
    public static final CachedFlag<Boolean> RESET_EXTRA_STATE = flag("measurement.reset_analytics.session_state", true);
    public static final CachedFlag<Boolean> SCREEN_ENGAGEMENT = flag("measurement.collection.screen_engagement", true);
    public static final CachedFlag<Boolean> SORT_PARAMS = flag("measurement.validation.sort_params", true);
    public static final CachedFlag<Boolean> STRICT_PARAM_CHECK = flag("measurement.validation.internal_params", true);
    public static final CachedFlag<Boolean> backgroundStateFlag = flag("measurement.collection.background_state", true);
    public static final CachedFlag<Boolean> latestTimestampOnly = flag("measurement.audience.latest_timestamp_only", false);
    public static final CachedFlag<Boolean> pauseTaskFlag = flag("measurement.lifecycle.app_background", true);
    public static final CachedFlag<Boolean> timedPauseTaskFlag = flag("measurement.lifecycle.app_background_timed", false);
    public static final CachedFlag<String> stringSettingFlag = flag("measurement.test.string_flag", "---");
    public static final CachedFlag<Long> cachedValueFlag = flag("measurement.test.long_flag", -1L);
    public static final CachedFlag<Integer> PRIVATE_FLAG = flag("measurement.test.int_flag", -2);
    public static final CachedFlag<Double> LOOKUP_FLAG = flag("measurement.test.double_flag", -3.0d);

    public static <V> CachedFlag<V> flag(String name, V defaultValue) {
        CachedFlag<V> flag = new CachedFlag<>(name, defaultValue, defaultValue, null, null);
        flags.add(flag);
        return flag;
    }
}
