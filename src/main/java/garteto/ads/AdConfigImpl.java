package garteto.ads;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import garteto.core.ServiceLocator;

/**
 * AdPreferences kept in the app's "admob" shared preferences. Values read before initialize
 * has loaded them are the defaults; every write is applied at once.
 */
public final class AdConfigImpl implements AdPreferences {
    public final Object lock = new Object();
    public final List<Runnable> listeners = new ArrayList<>();
    public SharedPreferences preferences;
    public boolean loaded;
    public JSONObject records = new JSONObject();

    /**
     * Opens the preferences file (name, or "admob" when null); with async the file is read on a
     * background thread. Listeners added before then run once it is read.
     */
    public final void initialize(Context context, String name, boolean async) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String fileName = name != null ? name : "admob";
        Runnable load = () -> load(appContext.getSharedPreferences(fileName, Context.MODE_PRIVATE));
        if (async) {
            ExecutorPools.defaultExecutor.execute(load);
        } else {
            load.run();
        }
    }

    public final void load(SharedPreferences preferences) {
        List<Runnable> ready;
        synchronized (this.lock) {
            this.preferences = preferences;
            try {
                this.records = new JSONObject(preferences.getString("records", "{}"));
            } catch (JSONException e) {
                AdLog.warn("Could not read stored records.", e);
            }
            this.loaded = true;
            ready = new ArrayList<>(this.listeners);
            this.listeners.clear();
        }
        for (Runnable action : ready) {
            action.run();
        }
    }

    @Override
    public final void addListener(Runnable action) {
        synchronized (this.lock) {
            if (!this.loaded) {
                this.listeners.add(action);
                return;
            }
        }
        action.run();
    }

    public final SharedPreferences.Editor edit() {
        synchronized (this.lock) {
            return this.preferences == null ? null : this.preferences.edit();
        }
    }

    public final void put(String key, Object value) {
        SharedPreferences.Editor editor = edit();
        if (editor == null) {
            return;
        }
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }

    public final SharedPreferences read() {
        synchronized (this.lock) {
            return this.preferences;
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        put("enabled", enabled);
    }

    @Override
    public final boolean isEnabled() {
        SharedPreferences prefs = read();
        return prefs != null && prefs.getBoolean("enabled", false);
    }

    @Override
    public final void setVisible(boolean visible) {
        put("visible", visible);
    }

    @Override
    public final boolean isVisible() {
        SharedPreferences prefs = read();
        return prefs != null && prefs.getBoolean("visible", false);
    }

    @Override
    public final void setActive(boolean active) {
        put("active", active);
    }

    @Override
    public final boolean isActive() {
        SharedPreferences prefs = read();
        return prefs != null && prefs.getBoolean("active", false);
    }

    @Override
    public final AdConfigSnapshot getAppSettings() {
        String json = getTitle();
        if (json == null) {
            return null;
        }
        return new AdConfigSnapshot(json, getToken(), getLastUpdate());
    }

    @Override
    public final void setTitle(String title) {
        put("title", title);
    }

    @Override
    public final String getTitle() {
        SharedPreferences prefs = read();
        return prefs == null ? null : prefs.getString("title", null);
    }

    @Override
    public final void setVersion(int version) {
        put("version", version);
    }

    @Override
    public final int getVersion() {
        SharedPreferences prefs = read();
        return prefs == null ? -1 : prefs.getInt("version", -1);
    }

    @Override
    public final void clear() {
        SharedPreferences.Editor editor = edit();
        synchronized (this.lock) {
            this.records = new JSONObject();
        }
        if (editor != null) {
            editor.clear().apply();
        }
    }

    @Override
    public final void setToken(String token) {
        put("token", token);
    }

    @Override
    public final String getToken() {
        SharedPreferences prefs = read();
        return prefs == null ? null : prefs.getString("token", null);
    }

    @Override
    public final void setName(String name) {
        put("name", name);
    }

    @Override
    public final String getName() {
        SharedPreferences prefs = read();
        return prefs == null ? null : prefs.getString("name", null);
    }

    @Override
    public final void setTag(String tag) {
        put("tag", tag);
    }

    @Override
    public final void setLastUpdate(long lastUpdate) {
        put("last_update", lastUpdate);
    }

    @Override
    public final long getLastUpdate() {
        SharedPreferences prefs = read();
        return prefs == null ? 0L : prefs.getLong("last_update", 0L);
    }

    @Override
    public final void setStartTime(long startTime) {
        put("start_time", startTime);
    }

    @Override
    public final long getStartTime() {
        SharedPreferences prefs = read();
        return prefs == null ? -1L : prefs.getLong("start_time", -1L);
    }

    @Override
    public final void setCount(int count) {
        put("count", count);
    }

    @Override
    public final int getCount() {
        SharedPreferences prefs = read();
        return prefs == null ? -1 : prefs.getInt("count", -1);
    }

    @Override
    public final void putValue(String key, String value, boolean flag) {
        String stored;
        synchronized (this.lock) {
            JSONArray list = this.records.optJSONArray(key);
            if (list == null) {
                list = new JSONArray();
            }
            // A record of the same value is replaced in place; otherwise one is added at the end.
            int index = list.length();
            for (int i = 0; i < list.length(); i++) {
                JSONObject record = list.optJSONObject(i);
                if (record != null && value.equals(record.optString("value"))) {
                    index = i;
                }
            }
            try {
                JSONObject record = new JSONObject();
                record.put("value", value);
                record.put("flag", flag);
                record.put("timestamp_ms", ServiceLocator.instance.preferences.currentTimeMillis());
                list.put(index, record);
                this.records.put(key, list);
            } catch (JSONException e) {
                AdLog.warn("Could not record the value.", e);
                return;
            }
            stored = this.records.toString();
        }
        put("records", stored);
    }

    @Override
    public final JSONObject toJson() {
        synchronized (this.lock) {
            return this.records;
        }
    }

    /**
     * Client info is not stored here: null.
     */
    @Override
    public final ClientInfo getClientInfo() {
        return null;
    }
}
