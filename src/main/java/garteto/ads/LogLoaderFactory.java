package garteto.ads;

import android.content.Context;

/**
 * Stand-in: provides the ad's click guard (LogSession). How the guard is set up from the context,
 * SDK version, ad config and lifecycle is not in this tree, so get() gives none; NavigationTracker
 * then opens urls through its fallback.
 */
public final class LogLoaderFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<VersionInfo> versionInfoProvider;
    public final Provider<AdConfig> adConfigProvider;
    public final Provider lifecycleProvider;

    public LogLoaderFactory(final EmptyMarker2 module, final Provider<Context> contextProvider, final Provider<VersionInfo> versionInfoProvider, final Provider<AdConfig> adConfigProvider, final Provider lifecycleProvider) {
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.adConfigProvider = adConfigProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    public static LogLoaderFactory create(final EmptyMarker2 module, final Provider<Context> contextProvider, final Provider<VersionInfo> versionInfoProvider, final Provider<AdConfig> adConfigProvider, final Provider lifecycleProvider) {
        return new LogLoaderFactory(module, contextProvider, versionInfoProvider, adConfigProvider, lifecycleProvider);
    }

    @Override
    public final Object get() {
        return null;
    }
}
