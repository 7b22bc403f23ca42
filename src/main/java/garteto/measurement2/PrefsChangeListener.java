/*
 * Invalidates the whole SharedPrefsFlags cache on any preference change; the changed key and the
 * preferences object are not read.
 */
package garteto.measurement2;

import android.content.SharedPreferences;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SharedPrefsFlags cache;

    public PrefsChangeListener(SharedPrefsFlags cache) {
        this.cache = cache;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        this.cache.invalidate();
    }
}
