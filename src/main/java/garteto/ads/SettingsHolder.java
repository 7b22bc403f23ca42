package garteto.ads;

/**
 * What a native ad is built with: the binding its named events are registered on, its listener
 * delegate and, for an RTB ad, the adapter's unified native ad. Any of them may be null.
 */
public final class SettingsHolder implements AdBinding {
    public final AdBinding binding;
    public final ListenerDelegate listenerDelegate;
    public final UnifiedNativeAd unifiedAd;

    public SettingsHolder(final AdBinding binding, final ListenerDelegate listenerDelegate, final UnifiedNativeAd unifiedAd) {
        this.binding = binding;
        this.listenerDelegate = listenerDelegate;
        this.unifiedAd = unifiedAd;
    }

    @Override
    public final void onEvent(final String name, final ActionHandler<?> handler) {
        this.binding.onEvent(name, handler);
    }
}
