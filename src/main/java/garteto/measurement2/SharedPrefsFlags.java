/*
 * Exposes a SharedPreferences file as a flag value source, with one instance per path kept in a
 * static map guarded by the class lock. Values are read from a lazily taken snapshot of all
 * entries. invalidate drops that snapshot, advances the global flag generation and runs the
 * registered tasks. A change listener is registered on the preferences when the instance is
 * created.
 */
package garteto.measurement2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SharedPrefsFlags implements FlagValueSource {
  /**
   * Keyed by the full path, including any "direct_boot:" prefix.
   */
  public static final Map<String, SharedPrefsFlags> instances = new ArrayMap<>();
  public final SharedPreferences.OnSharedPreferenceChangeListener changeListener = new PrefsChangeListener(this);
  public volatile Map<String, ?> cachedValues;
  public final Object lock = new Object();
  public final SharedPreferences prefs;
  /**
   * invalidate iterates this list while holding this instance's monitor, so changes to the list
   * should hold it too.
   */
  public final List<Task> listeners = new ArrayList<>();

  public SharedPrefsFlags(SharedPreferences prefs) {
    this.prefs = prefs;
    this.prefs.registerOnSharedPreferenceChangeListener(this.changeListener);
  }

  public static SharedPrefsFlags getInstance(Context context, String path) {
    // Regular preferences cannot be read while the user is still locked.
    if (DirectBootUtils.isAtLeastN() && !path.startsWith("direct_boot:") && DirectBootUtils.isAtLeastN() && !DirectBootUtils.isUserUnlocked(context)) {
      // Returns null before unlock rather than caching an instance bound to unreadable storage.
      return null;
    }
    synchronized (SharedPrefsFlags.class) {
      SharedPrefsFlags instance = instances.get(path);
      if (instance == null) {
        SharedPreferences prefs;
        if (path.startsWith("direct_boot:")) {
          if (DirectBootUtils.isAtLeastN()) {
            context = context.createDeviceProtectedStorageContext();
          }
          // Strips the 12-character "direct_boot:" prefix. For example, "direct_boot:flags" reads
          // the file "flags" from device-protected storage on API 24 and later.
          prefs = context.getSharedPreferences(path.substring(12), 0);
        } else {
          prefs = context.getSharedPreferences(path, 0);
        }
        instance = new SharedPrefsFlags(prefs);
        instances.put(path, instance);
      }
      return instance;
    }
  }

  /**
   * Static synchronized, so it shares the class lock with getInstance's block. Listeners are
   * unregistered before the map is cleared.
   */
  public static synchronized void clearAll() {
    for (SharedPrefsFlags instance : instances.values()) {
      instance.prefs.unregisterOnSharedPreferenceChangeListener(instance.changeListener);
    }
    instances.clear();
  }

  @Override
  public final Object getValue(String name) {
    Map<String, ?> values = this.cachedValues;
    if (values == null) {
      synchronized (this.lock) {
        values = this.cachedValues;
        if (values == null) {
          // getAll() is read once and reused until invalidate clears it.
          values = this.prefs.getAll();
          this.cachedValues = values;
        }
      }
    }
    return values != null ? values.get(name) : null;
  }

  public final void invalidate() {
    synchronized (this.lock) {
      this.cachedValues = null;
      // The generation is bumped inside the same lock, so a cleared snapshot and the new
      // generation become visible together.
      PhenotypeFlag.generation.incrementAndGet();
    }
    synchronized (this) {
      for (Task listener : this.listeners) {
        listener.run();
      }
    }
  }
}
