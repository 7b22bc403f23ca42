package garteto.ads;

import org.json.JSONObject;

/**
 * The settings the SDK keeps between runs: three switches, the app settings with their update
 * time, a session's start time and count, a few strings, and per-key template records.
 */
public interface AdPreferences {
    void setEnabled(boolean enabled);

    boolean isEnabled();

    void setVisible(boolean visible);

    boolean isVisible();

    void setActive(boolean active);

    boolean isActive();

    /**
     * The stored app settings, or null when none were stored.
     */
    AdConfigSnapshot getAppSettings();

    /**
     * Runs action once the stored values are loaded, at once when they already are.
     */
    void addListener(Runnable action);

    void setTitle(String title);

    String getTitle();

    void setVersion(int version);

    int getVersion();

    void clear();

    void setToken(String token);

    String getToken();

    void setName(String name);

    String getName();

    void setTag(String tag);

    void setLastUpdate(long lastUpdate);

    long getLastUpdate();

    void setStartTime(long startTime);

    long getStartTime();

    void setCount(int count);

    int getCount();

    /**
     * Records value under key with its flag and the time; a record of the same value is replaced.
     */
    void putValue(String key, String value, boolean flag);

    /**
     * All records of putValue, by key.
     */
    JSONObject toJson();

    ClientInfo getClientInfo();
}
