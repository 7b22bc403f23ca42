package garteto.measurement;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;

/**
 * The measurement's configuration: feature flags, each optionally overridden for one app by the
 * source, the app's manifest meta-data and system properties.
 */
public final class DataCodec extends AppComponentDelegate {
    /**
     * Per-app values of the flags; none until the service side installs its config provider.
     */
    public StringResolver source = NoOpResolver.INSTANCE;
    public Bundle metaData;
    public Boolean mainProcess;

    public DataCodec(AppServiceContext serviceContext) {
        super(serviceContext);
    }

    public final boolean isEnabled(CachedFlag<Boolean> flag) {
        return flag.getValue(null);
    }

    /**
     * The flag's value for one app: the source's "1" or other text when it has one, else the flag's
     * own value.
     */
    public final boolean isEnabled(String appId, CachedFlag<Boolean> flag) {
        if (appId == null) {
            return flag.getValue(null);
        }
        String value = this.source.resolve(appId, flag.name);
        if (TextUtils.isEmpty(value)) {
            return flag.getValue(null);
        }
        return flag.getValue(Boolean.valueOf("1".equals(value)));
    }

    /**
     * A flag of any type for one app; text from the source is read as the type of the flag's default.
     */
    public final <V> V getValue(String appId, CachedFlag<V> flag) {
        String value = appId == null ? null : this.source.resolve(appId, flag.name);
        if (TextUtils.isEmpty(value)) {
            return flag.getValue(null);
        }
        try {
            Object parsed;
            if (flag.defaultValue instanceof Long) {
                parsed = Long.valueOf(value);
            } else if (flag.defaultValue instanceof Integer) {
                parsed = Integer.valueOf(value);
            } else if (flag.defaultValue instanceof Double) {
                parsed = Double.valueOf(value);
            } else if (flag.defaultValue instanceof Boolean) {
                parsed = Boolean.valueOf("1".equals(value));
            } else {
                parsed = value;
            }
            return flag.getValue((V) parsed);
        } catch (NumberFormatException e) {
            return flag.getValue(null);
        }
    }

    /**
     * A system property, or defaultValue when it is unset or can't be read.
     */
    public final String getString(String key, String defaultValue) {
        try {
            return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class).invoke(null, key, defaultValue);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            getLogger().errorSink.log("Could not read system property", key, e);
            return defaultValue;
        }
    }

    /**
     * Drops what was read from the manifest, so the next lookup reads it again.
     */
    public final void refresh() {
        this.metaData = null;
    }

    /**
     * A boolean meta-data entry of the app's manifest, or null when absent.
     */
    public final Boolean getMetaBoolean(String key) {
        if (this.metaData == null) {
            try {
                PackageManager packageManager = this.serviceContext.context.getPackageManager();
                ApplicationInfo info = packageManager.getApplicationInfo(this.serviceContext.context.getPackageName(), PackageManager.GET_META_DATA);
                this.metaData = info.metaData == null ? new Bundle() : info.metaData;
            } catch (PackageManager.NameNotFoundException e) {
                getLogger().errorSink.log("Failed to load metadata: Package name not found", e);
                return null;
            }
        }
        if (!this.metaData.containsKey(key)) {
            return null;
        }
        return this.metaData.getBoolean(key);
    }

    /**
     * True when the manifest deactivates collection for good, so a reset leaves the stored switch alone.
     */
    public final boolean keepsEnabledState() {
        Boolean deactivated = getMetaBoolean("firebase_analytics_collection_deactivated");
        return deactivated != null && deactivated;
    }

    /**
     * Whether this is the app's main process.
     */
    public final boolean isMainProcess() {
        if (this.mainProcess == null) {
            ApplicationInfo info = this.serviceContext.context.getApplicationInfo();
            // Before API 28 the process can't name itself; the app's main process is then assumed.
            String processName = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : info == null ? null : info.processName;
            this.mainProcess = info == null || info.processName == null || info.processName.equals(processName);
        }
        return this.mainProcess;
    }
}
