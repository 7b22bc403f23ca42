/*
 * Groups single listener references and two string-keyed callback maps. The maps are created with
 * the object and never replaced, while the single listeners start null until assigned.
 */
package garteto.ads;

import androidx.collection.SimpleArrayMap;

public final class CallbackHolder {
    public NativeAdCallback adListener;
    public ContentAdLoadedListener appEventListener;
    public UnifiedNativeAdLoader paidEventListener;
    public RemoteLoader customListener;
    public final SimpleArrayMap<String, OnCustomTemplateAdLoadedListener> mediationMap = new SimpleArrayMap<>();

    public ClickListener rewardListener;
    public final SimpleArrayMap<String, CustomTemplateAdLoadedCallback> interstitialMap = new SimpleArrayMap<>();
}
