package garteto.ads;

import garteto.collection.SimpleMapCache;

/**
 * Holds the registered listeners. Single listeners are replaced by assignment, while per-name
 * listeners and callbacks live in two String-keyed maps.
 */
public final class CallbackHolder {
    public NativeAdCallback adListener;
    public ContentAdLoadedListener appEventListener;
    public UnifiedNativeAdLoader paidEventListener;
    public RemoteLoader customListener;
    public final SimpleMapCache<String, OnCustomTemplateAdLoadedListener> mediationMap = new SimpleMapCache<>();

    public ClickListener rewardListener;
    public final SimpleMapCache<String, CustomTemplateAdLoadedCallback> interstitialMap = new SimpleMapCache<>();
}
