package garteto.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.EnumMap;
import java.util.Map;
import java.util.UUID;

/**
 * What an analytics session tells of this install and device: the package, an installation id kept
 * in the app's preferences, the device model. No advertising info is collected: it comes from Play
 * services' advertising id, which has no provider on this device.
 */
public class DeviceIdentity {
    /**
     * The identifiers getIdentifiers may hold; FONT_TOKEN is the token of a beta-testing app.
     */
    public enum IdentityKey {
        FONT_TOKEN
    }

    /**
     * Tells whether ad tracking is allowed for a key.
     */
    public interface AdPolicy {
        boolean isTrackingAllowed(String key);
    }

    public final Context context;
    public final String packageName;
    /**
     * False, so the ad policy and its key are never asked.
     */
    public final boolean collectsAdInfo = false;
    public final AdPolicy adPolicy = null;
    public final String adIdentifierKey = null;

    public DeviceIdentity(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
    }

    /**
     * No beta-testing app is installed to give a token, so no identifier is known.
     */
    public Map<IdentityKey, String> getIdentifiers() {
        return new EnumMap<>(IdentityKey.class);
    }

    /**
     * A random id made on the first call and kept in the app's preferences from then on.
     */
    public synchronized String getInstallationId() {
        SharedPreferences prefs = context.getSharedPreferences("garteto.answers", Context.MODE_PRIVATE);
        String id = prefs.getString("installation_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("installation_id", id).apply();
        }
        return id;
    }

    public AdvertisingInfo getAdvertisingInfo() {
        return null;
    }

    /**
     * Drops the slashes, which separate the parts of the values built from this one.
     */
    public String sanitize(String value) {
        return value.replaceAll("/", "");
    }

    public String getDeviceModel() {
        return sanitize(Build.MANUFACTURER) + "/" + sanitize(Build.MODEL);
    }
}
