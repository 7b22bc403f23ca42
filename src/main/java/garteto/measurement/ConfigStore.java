package garteto.measurement;

import android.content.SharedPreferences;
import android.util.Pair;

/**
 * The measurement's preferences file: the switches and times the components keep between runs.
 */
public final class ConfigStore extends OneTimeInitializer {
    /**
     * Returned by a slot that holds no value yet.
     */
    public static final Pair<String, Long> EMPTY = new Pair<>("", 0L);

    public SharedPreferences preferences;
    public final PrefLong timestampHolder = new PrefLong(this, "first_open_time", 0L);
    public final PrefLong activeTime = new PrefLong(this, "time_active", 0L);
    public final PrefLong resetTime = new PrefLong(this, "last_reset", 0L);
    public final PrefLong sessionTimestamp = new PrefLong(this, "last_session_timestamp", 0L);
    public final PrefLong minSessionDuration = new PrefLong(this, "min_session_duration", 10000L);
    public final PrefLong sessionTimeout = new PrefLong(this, "session_timeout", 1800000L);
    public final PrefLong lastUploadTime = new PrefLong(this, "last_upload", 0L);
    public final PrefLong lastUploadAttempt = new PrefLong(this, "last_upload_attempt", 0L);
    public final PrefBoolean backgrounded = new PrefBoolean(this, "app_backgrounded", false);
    public final StringPreference instanceId = new StringPreference(this, "app_instance_id");
    public final StringPreference cachedId = new StringPreference(this, "deferred_attribution_id");
    public final SampledLogPref logPref = new SampledLogPref(this, "health_monitor", 86400000L);

    public ConfigStore(AppServiceContext serviceContext) {
        super(serviceContext);
    }

    @Override
    public final boolean isExternallyInitialized() {
        return false;
    }

    public final SharedPreferences getPreferences() {
        if (this.preferences == null) {
            this.preferences = this.serviceContext.context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        }
        return this.preferences;
    }

    /**
     * The switch set by setMeasurementEnabled, or null when none was set.
     */
    public final Boolean getMeasurementEnabled() {
        if (!getPreferences().contains("measurement_enabled")) {
            return null;
        }
        return getPreferences().getBoolean("measurement_enabled", true);
    }

    public final void setMeasurementEnabled(boolean enabled) {
        getLogger().verboseSink.log("Setting measurementEnabled", enabled);
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean("measurement_enabled", enabled);
        editor.apply();
    }
}
