/*
 * Declares the binder interface for an ad manager: one method returns a response listener, and the
 * rest hand over listeners, options, metadata or a size. Every method can throw RemoteException,
 * so callers must cope with a failed or dead remote side.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

import garteto.nativeads.MediaContentParcel;

public interface IAdManager extends IInterface {
    IAdResponseListener getVersionInfo() throws RemoteException;

    /**
     * The two callback types match the value types kept under string keys in CallbackHolder's two
     * maps.
     */
    void loadAd(String name, OnCustomTemplateAdLoadedListener onCustomTemplateAdLoadedListener, CustomTemplateAdLoadedCallback customTemplateAdLoadedCallback) throws RemoteException;

    void setAdListener(ContentAdLoadedListener contentAdLoadedListener) throws RemoteException;

    void setNativeAdLoadedListener(ClickListener clickListener) throws RemoteException;

    void setPublisherAdListener(NativeAdCallback nativeAdCallback) throws RemoteException;

    void setAppEventListener(NativeAdOptionsParcel nativeAdOptionsParcel) throws RemoteException;

    void setPaidEventListener(AdConfig2 adConfig2) throws RemoteException;

    void loadAdWithSize(UnifiedNativeAdLoader unifiedNativeAdLoader, AdSize2 adSize) throws RemoteException;

    void setAdEventListener(AdListener adListener) throws RemoteException;

    void setCustomListener(RemoteLoader remoteLoader) throws RemoteException;

    void setAdMetadata(MediaContentParcel mediaContentParcel) throws RemoteException;

    void setMuteListener(AdInterface adInterface) throws RemoteException;
}
