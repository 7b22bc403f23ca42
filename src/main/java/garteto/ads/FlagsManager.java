/*
 * Loads the ads SDK flags once and answers typed flag reads from three sources. initialize() runs
 * under a lock: it copies the app's manifest meta-data and opens the google_ads_flags preferences
 * on a remote or application context. It then listens for changes, publishes a FlagValueSource and
 * parses the flag_configuration JSON. The ConditionVariable opens when initialize() finishes,
 * whether or not it succeeded. getFlag waits up to five seconds for it, then reads from the
 * meta-data, the parsed JSON or the preferences, depending on the key's type.
 */
package garteto.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.StrictMode;

import javax.annotation.ParametersAreNonnullByDefault;

import garteto.ads2.InspectorHolder;
import garteto.remote.RemoteContexts;

import org.json.JSONException;
import org.json.JSONObject;

@ParametersAreNonnullByDefault
public final class FlagsManager implements SharedPreferences.OnSharedPreferenceChangeListener {

  public final Object lock = new Object();
  public Context appContext;
  public final ConditionVariable initLatch = new ConditionVariable();
  public volatile boolean initialized = false;
  public volatile boolean initializing = false;
  public SharedPreferences flagPrefs = null;

  public Bundle metaData = new Bundle();
  public JSONObject flagConfig = new JSONObject();

  public final void initialize(Context context) {
    // Quick unlocked check of the volatile flag; the second check under the lock stops two threads
    // from both initializing.
    if (this.initialized) return;

    synchronized (this.lock) {
      if (this.initialized) return;
      if (!this.initializing) this.initializing = true;
      // Keeping the application context avoids holding on to a caller's Activity or Service.
      this.appContext = context.getApplicationContext() != null
          ? context.getApplicationContext() : context;

      try
      {
        // If the lookup fails, the previous Bundle is kept. A package with no meta-data sets this
        // field to null, and getFlag then answers with defaults.
        this.metaData = InspectorHolder
            .getInspector(this.appContext).getApplicationInfo2(
                this.appContext.getPackageName(),
                PackageManager.GET_META_DATA).metaData;
      } catch (NullPointerException | PackageManager.NameNotFoundException e) { }

      try {
        Context remoteContext = RemoteContexts.getRemoteContext(context);

        if (remoteContext == null) {
          remoteContext = context.getApplicationContext();
          if (remoteContext == null) remoteContext = context;
        }
        // Returning here still runs the finally block: initializing clears and the latch opens.
        // initialized stays false, though, so reads yield defaults and a later initialize() can
        // try again.
        if (remoteContext == null) return;
        ClientPool store = AdsComponents.INSTANCE.adStore;
        this.flagPrefs = remoteContext.getSharedPreferences("google_ads_flags", 0);
        // Registering this instance makes later flag_configuration edits reparse the JSON through
        // onSharedPreferenceChanged.
        if (this.flagPrefs != null) this.flagPrefs.registerOnSharedPreferenceChangeListener(this);

        FlagValueSource source = new FlagValueSource(this);
        SdkState.instance.set(source);
        loadConfig();
        this.initialized = true;
      } finally {
        this.initializing = false;
        this.initLatch.open();
      }
    }
  }

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
    // Only the JSON key triggers a reparse; other preference keys are read straight from prefs on
    // each getFlag call.
    if ("flag_configuration".equals(key)) {
      loadConfig();
    }
  }

  public final <T> T getFlag(ConfigKey<T> config) {
    // If the latch is still closed after 5000 ms and no initialization is under way, initialize()
    // was never called, and the read fails. A slow initialization that is still running instead
    // falls through to the defaults below.
    if (!this.initLatch.block(5000L)) {
      synchronized (this.lock) {
        if (!this.initializing) throw new IllegalStateException("Flags.initialize() was not called!");
      }
    }
    // Rechecked under the lock, which initialize() holds throughout, so a racing read waits for it
    // to finish. Every key yields its default until it succeeds.
    if ((!this.initialized) || (this.flagPrefs == null)) {
      synchronized (this.lock) {
        if ((!this.initialized) || (this.flagPrefs == null))  return config.defaultValue;
      }
    }

    if (config.type == 2) {
      Bundle metaData = this.metaData;
      if (metaData == null) return config.defaultValue;
      return config.fromBundle(metaData);
    }
    // A type 1 key uses the parsed JSON only when the JSON has that key; otherwise it falls
    // through to the preferences.
    if ((config.type == 1) && (this.flagConfig.has(config.key))) return config.fromJson(this.flagConfig);

    // Preference reads may touch disk, so disk reads and writes are allowed just for this call.
    // The old policy is restored in finally, even if fromPrefs throws.
    StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
    try {
      StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(policy).permitDiskReads().permitDiskWrites().build());
      return config.fromPrefs(this.flagPrefs);
    } finally {
      StrictMode.setThreadPolicy(policy);
    }
  }

  /** The same read as getFlag, under the names its callers use. */
  public final <T> T get(ConfigKey<T> config) { return getFlag(config); }

  public final <T> T getValue(ConfigKey<T> config) { return getFlag(config); }

  public final <T> T getBoolean(ConfigKey<T> config) { return getFlag(config); }

  public final <T> T getConfigValue(ConfigKey<T> config) { return getFlag(config); }

  public final <T> T getSetting(ConfigKey<T> config) { return getFlag(config); }

  public final void loadConfig() {
    if (this.flagPrefs == null) return;
    try {
      FlagConfigLoader factory = new FlagConfigLoader(this);
      // The loader runs through AdLog.invoke, and its string replaces flagConfig; malformed JSON
      // keeps the previous configuration.
      String string = (String) AdLog.invoke(factory);
      this.flagConfig = new JSONObject(string);
    } catch (JSONException e) { return; }
  }
}
