package garteto.ads;

import android.os.Bundle;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

/**
 * Base of the ad managers that live in this process (IAdManager): one banner or interstitial
 * each, which loads ad requests and reports to the listener set on it. isInitialized tells
 * whether a load is in flight, isReady whether an ad is there to show, and getAdOptions hands
 * the manager's ad view over wrapped.
 */
public abstract class AdapterBase extends BinderStub {
    public AdapterBase() {
        super("com.google.android.gms.ads.internal.client.IAdManager");
    }

    public abstract Bundle getAdMetadata() throws RemoteException;

    public abstract boolean isInitialized() throws RemoteException;

    public abstract void pause() throws RemoteException;

    public abstract void resume() throws RemoteException;

    public abstract void destroy() throws RemoteException;

    public abstract boolean isReady() throws RemoteException;

    public abstract void showInterstitial() throws RemoteException;

    public abstract void setUserId(String userId) throws RemoteException;

    public abstract String getMediationAdapterClassName() throws RemoteException;

    public abstract void setImmersive(boolean immersive) throws RemoteException;

    public abstract void setCustomData(String customData) throws RemoteException;

    public abstract IStringPairCallback getMediationAdapter() throws RemoteException;

    public abstract void setRemoteListener(IRemoteStatusListener remoteListener) throws RemoteException;

    public abstract AdSize2 getAdSizeInfo() throws RemoteException;

    public abstract void setAdInterface(AdInterface adInterface) throws RemoteException;

    /**
     * Starts a load; false when the manager can't load it.
     */
    public abstract boolean loadAd(AdRequestParcel3 adRequest) throws RemoteException;

    public abstract void setAdListener(AdListener adListener) throws RemoteException;

    public abstract void setAdSize(AdSize2 adSize) throws RemoteException;

    public abstract void clear() throws RemoteException;

    public abstract void setAdEventListener(AdEventListener adEventListener) throws RemoteException;

    public abstract void setAdListener2(AdListener2 adListener2) throws RemoteException;

    public abstract void setMutedState(boolean muted) throws RemoteException;

    public abstract void setIndexParcelable(IndexParcelable indexParcelable) throws RemoteException;

    public abstract void release() throws RemoteException;

    public abstract RemoteVersionInfo getVersionInfo() throws RemoteException;

    public abstract void setAdFlags(AdFlagsParcelable adFlags) throws RemoteException;

    public abstract void setAdStub(IAdStub adStub) throws RemoteException;

    public abstract void setAdCallbackInterface(AdCallbackInterface2 adCallbackInterface) throws RemoteException;

    public abstract AdListener getAdListener() throws RemoteException;

    public abstract void setOperationResult(OperationOutcome operationOutcome, String result) throws RemoteException;

    public abstract String getMediationAdapterVersion() throws RemoteException;

    public abstract void setServiceListener(ServiceListener serviceListener) throws RemoteException;

    public abstract VideoController getVideoController() throws RemoteException;

    public abstract String getResponseId() throws RemoteException;

    public abstract ObjectWrapper getAdOptions() throws RemoteException;

    public abstract void setCallOptions(CallOptions callOptions) throws RemoteException;

    public abstract void setAdCallback(ResultCallback2 adCallback) throws RemoteException;

    public abstract void setFullScreenCallback(IStringPairCallback fullScreenCallback) throws RemoteException;
}
