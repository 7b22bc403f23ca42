package garteto.ads;

import garteto.nativeads.MediaContentParcel;

/**
 * An in-process ad loader builder (AdBinderBase) whose steps go by the names AdRequestBuilder
 * gives them; each AdBinderBase step is handed to the step of the same argument type.
 */
public abstract class AdRequestBuilderBase extends AdBinderBase {
    public abstract IAdResponseListener build();

    public abstract void setExtras(AdInterface extras);

    public abstract void setAppEventListener(ContentAdLoadedListener appEventListener);

    public abstract void setCorrelationIdProvider(ClickListener rewardListener);

    public abstract void setAdListener(NativeAdCallback adListener);

    public abstract void addCustomTemplateListener(String templateId, OnCustomTemplateAdLoadedListener loadedListener, CustomTemplateAdLoadedCallback loadedCallback);

    public abstract void setLocation(NativeAdOptionsParcel location);

    public abstract void setMediation(AdConfig2 mediation);

    public abstract void setPaidEventListener(UnifiedNativeAdLoader paidEventListener, AdSize2 adSize);

    /** Takes the loader itself, in place of AdBinderBase's setSettings step. */
    @Override
    public abstract void setCustomListener(RemoteLoader customListener);

    @Override
    public final IAdResponseListener createEventListener() {
        return build();
    }

    @Override
    public final void setAdInterface(AdInterface adInterface) {
        setExtras(adInterface);
    }

    @Override
    public final void setContentAdLoadedListener(ContentAdLoadedListener contentAdLoadedListener) {
        setAppEventListener(contentAdLoadedListener);
    }

    @Override
    public final void setClickListener(ClickListener clickListener) {
        setCorrelationIdProvider(clickListener);
    }

    @Override
    public final void setNativeAdCallback(NativeAdCallback nativeAdCallback) {
        setAdListener(nativeAdCallback);
    }

    @Override
    public final void setCustomTemplateAdListeners(String templateId, OnCustomTemplateAdLoadedListener loadedListener, CustomTemplateAdLoadedCallback loadedCallback) {
        addCustomTemplateListener(templateId, loadedListener, loadedCallback);
    }

    @Override
    public final void setNativeAdOptions(NativeAdOptionsParcel nativeAdOptionsParcel) {
        setLocation(nativeAdOptionsParcel);
    }

    @Override
    public final void setAdConfig(AdConfig2 adConfig2) {
        setMediation(adConfig2);
    }

    @Override
    public final void loadUnifiedNativeAd(UnifiedNativeAdLoader unifiedNativeAdLoader, AdSize2 adSize2) {
        setPaidEventListener(unifiedNativeAdLoader, adSize2);
    }

    @Override
    public final void setSettings(RemoteLoader remoteLoader) {
        setCustomListener(remoteLoader);
    }
}
