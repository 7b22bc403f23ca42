/*
 * Holds a fixed set of ad callbacks taken from a CallbackHolder when it is constructed, so
 * reassigning the holder's fields afterwards does not affect an instance. getConfigValue looks up
 * one callback by name.
 */
package garteto.ads;

import androidx.collection.SimpleArrayMap;

public final class AdLoaderCallbacks {
    /**
     * Shared instance built from an empty holder and a null token; the constructor never reads the
     * token.
     */
    public static final AdLoaderCallbacks DEFAULT = new AdLoaderCallbacks(new CallbackHolder(), null);
    public final RemoteLoader networkPolicy;
    public final SimpleArrayMap<String, CustomTemplateAdLoadedCallback> optionsByName;
    public final SimpleArrayMap<String, OnCustomTemplateAdLoadedListener> namedObjects;
    public final UnifiedNativeAdLoader loggingConfig;
    public final ContentAdLoadedListener timeoutConfig;
    public final NativeAdCallback userSettings;
    public final ClickListener cacheConfig;

    public AdLoaderCallbacks(CallbackHolder callbackHolder, ConstructionToken token) {
        this.userSettings = callbackHolder.adListener;
        this.timeoutConfig = callbackHolder.appEventListener;
        this.cacheConfig = callbackHolder.rewardListener;
        // The holder's mediationMap and interstitialMap are each wrapped in their own
        // SimpleArrayMap.
        this.namedObjects = new SimpleArrayMap<>(callbackHolder.mediationMap);
        this.optionsByName = new SimpleArrayMap<>(callbackHolder.interstitialMap);
        this.loggingConfig = callbackHolder.paidEventListener;
        this.networkPolicy = callbackHolder.customListener;
    }

    public final CustomTemplateAdLoadedCallback getConfigValue(String str) {
        // Returns null when the name has no entry, so callers must handle an unknown name.
        return this.optionsByName.getOrDefault(str, null);
    }
}
