package garteto.ads;

import android.content.Context;

import garteto.core.ServiceLocator;

public final class DeferredInitTask implements Throwing {
    public final AdConfig settings;
    public final Context context;
    public final VersionInfo config;
    public final AdLoadCallback tracker;

    public DeferredInitTask(Context context, VersionInfo versionInfo, AdConfig adUnitConfig, AdLoadCallback adLoadCallback) {
        this.context = context;
        this.config = versionInfo;
        this.settings = adUnitConfig;
        this.tracker = adLoadCallback;
    }

    @Override
    public final void throwing() {
        // settings.config must be non-null because toString is called on it. Only the version
        // string and the callback's ad unit id are passed along.
        ServiceLocator.instance.loader.load(this.context, this.config.versionString, this.settings.config.toString(), this.tracker.adUnitId);
    }
}
