/*
 * Holds per-session state: an application context, a key, a key-sorted string map, and last and
 * current URLs that start null.
 */
package garteto.core;

import android.content.Context;

import java.util.Map;
import java.util.TreeMap;

public final class SessionStore {

    public final Context appContext;
    public final String key;
    public final Map<String, String> values;

    public SessionStore(Context appContext, String key) {
        // Keeps the application context instead of the one passed in, so holding this store does
        // not keep an activity alive.
        this.appContext = appContext.getApplicationContext();
        this.key = key;
        this.values = new TreeMap<>();
    }

    public String lastUrl;
    public String currentUrl;

}
