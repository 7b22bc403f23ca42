package garteto.ads;

import android.content.Context;

/**
 * Stand-in: the tree does not show how the SDK makes the native ad's JavaScript owner from the
 * context, the tracker, the settings, the active-view updater and the view handler (NativeJsOwner
 * takes a messenger, which none of them is), so every get() gives null.
 */
public final class ComponentHolderProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider trackerProvider;
    public final Provider settingsProvider;
    public final Provider<ActiveViewUpdater2> updaterProvider;
    public final Provider<NativeAdViewHandler> handlerProvider;

    public ComponentHolderProvider(Provider<Context> contextProvider, Provider trackerProvider, Provider settingsProvider, Provider<ActiveViewUpdater2> updaterProvider, Provider<NativeAdViewHandler> handlerProvider) {
        this.contextProvider = contextProvider;
        this.trackerProvider = trackerProvider;
        this.settingsProvider = settingsProvider;
        this.updaterProvider = updaterProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final Object get() {
        return null;
    }
}
