package garteto.ads;

import android.content.Context;

import java.util.Set;

/**
 * The ad configuration of a loaded ad, with the app's context and a set of listeners.
 */
public final class ConfigManager {
    public final Context context;
    public final Set<Object> listeners;
    public final AdConfig config;

    public ConfigManager(Context context, Set<Object> listeners, AdConfig config) {
        this.context = context;
        this.listeners = listeners;
        this.config = config;
    }
}
