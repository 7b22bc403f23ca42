package garteto.ads;

import android.os.RemoteException;

import garteto.nativeads.MediaContentParcel;

/**
 * Base of the ad loader builders that live in this process (IAdLoaderBuilder). A subclass fills
 * in the builder's steps under their own names; each IAdManager call is handed to its step.
 */
public abstract class AdBinderBase extends BinderStub implements IAdManager {
    public AdBinderBase() {
        super("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
    }

    public abstract void setCallback(AdListener adListener) throws RemoteException;

    public abstract void setCustomTemplateAdListeners(String templateId, OnCustomTemplateAdLoadedListener loadedListener, CustomTemplateAdLoadedCallback loadedCallback) throws RemoteException;

    public abstract void setContentAdLoadedListener(ContentAdLoadedListener contentAdLoadedListener) throws RemoteException;

    public abstract void setClickListener(ClickListener clickListener) throws RemoteException;

    public abstract void setNativeAdCallback(NativeAdCallback nativeAdCallback) throws RemoteException;

    public abstract void setNativeAdOptions(NativeAdOptionsParcel nativeAdOptionsParcel) throws RemoteException;

    public abstract void setAdConfig(AdConfig2 adConfig2) throws RemoteException;

    public abstract void loadUnifiedNativeAd(UnifiedNativeAdLoader unifiedNativeAdLoader, AdSize2 adSize2) throws RemoteException;

    public abstract void setSettings(RemoteLoader remoteLoader) throws RemoteException;

    public abstract void setMediaContent(MediaContentParcel mediaContentParcel) throws RemoteException;

    public abstract void setAdInterface(AdInterface adInterface) throws RemoteException;

    public abstract IAdResponseListener createEventListener() throws RemoteException;

    @Override
    public final IAdResponseListener getVersionInfo() throws RemoteException {
        return createEventListener();
    }

    @Override
    public final void loadAd(String name, OnCustomTemplateAdLoadedListener onCustomTemplateAdLoadedListener, CustomTemplateAdLoadedCallback customTemplateAdLoadedCallback) throws RemoteException {
        setCustomTemplateAdListeners(name, onCustomTemplateAdLoadedListener, customTemplateAdLoadedCallback);
    }

    @Override
    public final void setAdListener(ContentAdLoadedListener contentAdLoadedListener) throws RemoteException {
        setContentAdLoadedListener(contentAdLoadedListener);
    }

    @Override
    public final void setNativeAdLoadedListener(ClickListener clickListener) throws RemoteException {
        setClickListener(clickListener);
    }

    @Override
    public final void setPublisherAdListener(NativeAdCallback nativeAdCallback) throws RemoteException {
        setNativeAdCallback(nativeAdCallback);
    }

    @Override
    public final void setAppEventListener(NativeAdOptionsParcel nativeAdOptionsParcel) throws RemoteException {
        setNativeAdOptions(nativeAdOptionsParcel);
    }

    @Override
    public final void setPaidEventListener(AdConfig2 adConfig2) throws RemoteException {
        setAdConfig(adConfig2);
    }

    @Override
    public final void loadAdWithSize(UnifiedNativeAdLoader unifiedNativeAdLoader, AdSize2 adSize) throws RemoteException {
        loadUnifiedNativeAd(unifiedNativeAdLoader, adSize);
    }

    @Override
    public final void setAdEventListener(AdListener adListener) throws RemoteException {
        setCallback(adListener);
    }

    @Override
    public void setCustomListener(RemoteLoader remoteLoader) throws RemoteException {
        setSettings(remoteLoader);
    }

    @Override
    public final void setAdMetadata(MediaContentParcel mediaContentParcel) throws RemoteException {
        setMediaContent(mediaContentParcel);
    }

    @Override
    public final void setMuteListener(AdInterface adInterface) throws RemoteException {
        setAdInterface(adInterface);
    }
}
