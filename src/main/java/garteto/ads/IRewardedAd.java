package garteto.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

/**
 * Binder interface of a rewarded ad: it loads, is shown, and reports its reward, metadata and
 * response info (the codes are RewardedAdProxy's).
 */
public interface IRewardedAd extends IInterface {
    void loadAd(AdRequestParcel2 request, IRewardedAdLoadCallback callback) throws RemoteException;

    void setAdListener(AdCallbackInterface3 listener) throws RemoteException;

    boolean isLoaded() throws RemoteException;

    String getAdapterClassName() throws RemoteException;

    void show(ObjectWrapper activity) throws RemoteException;

    void setAppEventListener(AppEventListener listener) throws RemoteException;

    void setVerificationOptions(ParcelableStringPair options) throws RemoteException;

    void setPaidEventListener(RemoteAdSessionStopper listener) throws RemoteException;

    Bundle getAdMetadata() throws RemoteException;

    void setImmersiveMode(ObjectWrapper activity, boolean immersive) throws RemoteException;

    RewardItem getRewardItem() throws RemoteException;

    RemoteVersionInfo getVersionInfo() throws RemoteException;

    void setResultCallback(ResultCallback2 callback) throws RemoteException;
}
