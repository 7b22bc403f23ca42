package garteto.ads;

/**
 * What a NativeAdLoader loads with: the loader's callbacks and the publisher's AdListener, which
 * RemoteAdsProxy sets on listenerHolder. The ad's events and its load failures reach that
 * listener through the two wrappers.
 */
public final class SettingsWrapper {
    public final AdLoaderCallbacks settings;
    public final AdListenerHolder<AdListener> listenerHolder = new AdListenerHolder<>();
    public final ListenerWrapper<AdListener> listener = new ListenerWrapper<>(this.listenerHolder);
    public final ListenerWrapper<AdListener> secondaryListener = new ListenerWrapper<>(this.listenerHolder);

    public SettingsWrapper(final AdLoaderCallbacks settings) {
        this.settings = settings;
    }
}
