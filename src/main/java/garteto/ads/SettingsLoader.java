package garteto.ads;

import android.content.Context;

/**
 * Loads the signal collector of another installed package, to read ad settings for it.
 */
public final class SettingsLoader {
    public ConfigurableCache collector;

    public final void load(Context context, String packageName, boolean debugEnabled) {
        this.collector = ConfigurableCache.create(packageName, context, debugEnabled);
    }
}
