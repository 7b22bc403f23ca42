/*
 * Caches key/value configuration read from one content provider URI, with one shared instance per
 * URI. getInstance creates an instance on first use, and its constructor registers a content
 * observer. loadValues queries through a CursorMapLoader under a lock and caches the resulting
 * map. invalidate drops that cache, bumps PhenotypeFlag's generation counter and runs the listener
 * tasks. releaseAll unregisters every observer and empties the registry.
 */
package garteto.measurement2;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import android.util.ArrayMap;
import garteto.ads.AdLog;

public final class ConfigContentObserver implements FlagValueSource {

    // One instance per content URI.
    public static final Map<Uri, ConfigContentObserver> instances = new ArrayMap<>();

    public static final String[] COLUMNS = {"key", "value"};

    public final ContentResolver resolver;

    public final Uri uri;

    public final ContentObserver observer;

    public final Object lock;

    /**
     * Volatile, so the unlocked first read in loadValues sees a map published by another thread.
     * Null means the values are not loaded yet or were invalidated.
     */
    public volatile Map<String, String> cachedValues;

    public final List<Task> listeners;

    public ConfigContentObserver(ContentResolver contentResolver, Uri uri) {
        this.observer = new ConfigChangeObserver(this);
        this.lock = new Object();
        this.listeners = new ArrayList();
        this.resolver = contentResolver;
        this.uri = uri;
        // Registration happens in the constructor, so a SecurityException here aborts creation.
        // getInstance catches it and returns null.
        contentResolver.registerContentObserver(uri, false, this.observer);
    }

    /**
     * Synchronized on the class, so threads asking for the same URI share one instance. If
     * registration throws SecurityException it returns null and caches nothing, so the next call
     * tries again; callers must handle null.
     */
    public static ConfigContentObserver getInstance(ContentResolver contentResolver, Uri uri) {
        ConfigContentObserver configContentObserver;
        synchronized (ConfigContentObserver.class) {
            configContentObserver = instances.get(uri);
            if (configContentObserver == null) {
                try {
                    ConfigContentObserver configContentObserver2 = new ConfigContentObserver(contentResolver, uri);
                    configContentObserver = configContentObserver2;
                    try {
                        instances.put(uri, configContentObserver2);
                    } catch (SecurityException e) {
                    }
                } catch (SecurityException e2) {
                    configContentObserver = null;
                }
            }
        }
        return configContentObserver;
    }

    /**
     * Unregisters each observer before clearing the map. After this, getInstance builds fresh,
     * newly registered instances.
     */
    public static synchronized void releaseAll() {
        synchronized (ConfigContentObserver.class) {
            for (ConfigContentObserver configContentObserver : instances.values()) {
                configContentObserver.resolver.unregisterContentObserver(configContentObserver.observer);
            }
            instances.clear();
        }
    }

    /**
     * Clears the cache under the same lock loadValues holds while querying. A load already running
     * finishes first and its result is then discarded. The generation bump happens inside that
     * lock as well.
     */
    public final void invalidate() {
        synchronized (this.lock) {
            this.cachedValues = null;
            PhenotypeFlag.generation.incrementAndGet();
        }
        // Listener tasks run while holding this instance's monitor, which is a different lock from
        // lock. A slow task delays any other code synchronized on this instance.
        synchronized (this) {
            for (Task m : this.listeners) {
                m.run();
            }
        }
    }

    /**
     * Uses double-checked locking: the fast path reads the volatile field without locking. Only a
     * caller that finds it null queries the provider, and it checks again under the lock.
     */
    public final Map<String, String> loadValues() {
        Map<String, String> map = this.cachedValues;
        if (map == null) {
            synchronized (this.lock) {
                map = this.cachedValues;
                if (map == null) {
                    // Allows disk reads on this thread for the provider query under StrictMode.
                    // The previous policy is restored in finally, even when the query fails.
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        map = (Map) AdLog.execute(new CursorMapLoader(this));
                    } catch (SecurityException | SQLiteException | IllegalStateException e) {
                        Log.e("ConfigurationContentLoader", "PhenotypeFlag unable to load ContentProvider, using default values");
                        map = null;
                    } finally {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                    }
                    this.cachedValues = map;
                }
            }
        }
        // Never returns null: an empty map is returned when nothing could be loaded.
        return map != null ? map : Collections.emptyMap();
    }

    @Override
    public final Object getValue(String str) {
        return loadValues().get(str);
    }
}
