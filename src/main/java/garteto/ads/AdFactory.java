package garteto.ads;

import android.content.Context;

/**
 * What one ad is made from: the app context, the ad's config and the loader of its settings.
 */
public final class AdFactory {
    public final Context context;
    public final AdConfig config;
    public final ConfigLoader configLoader;

    public AdFactory(Context context, AdConfig config, ConfigLoader configLoader) {
        this.context = context;
        this.config = config;
        this.configLoader = configLoader;
    }
}
