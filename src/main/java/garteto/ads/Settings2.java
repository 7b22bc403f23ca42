package garteto.ads;

import androidx.collection.SimpleArrayMap;

/**
 * The listeners of a native ad loader, copied from its CallbackHolder when the loader is built:
 * one per ad format, and the custom template listeners by template id.
 */
public final class Settings2 {
    public final NativeAdCallback userSettings;
    public final ContentAdLoadedListener timeoutConfig;
    public final UnifiedNativeAdLoader cacheConfig;
    public final RemoteLoader networkPolicy;
    public final ClickListener rewardListener;
    public final SimpleArrayMap<String, OnCustomTemplateAdLoadedListener> namedObjects;
    public final SimpleArrayMap<String, CustomTemplateAdLoadedCallback> callbacks;

    public Settings2(CallbackHolder holder, Object unused) {
        this.userSettings = holder.adListener;
        this.timeoutConfig = holder.appEventListener;
        this.cacheConfig = holder.paidEventListener;
        this.networkPolicy = holder.customListener;
        this.rewardListener = holder.rewardListener;
        this.namedObjects = new SimpleArrayMap<>(holder.mediationMap);
        this.callbacks = new SimpleArrayMap<>(holder.interstitialMap);
    }
}
