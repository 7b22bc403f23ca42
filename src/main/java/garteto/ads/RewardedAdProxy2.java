package garteto.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

/**
 * Binder interface of a real-time bidding adapter (IRtbAdapter): it is initialized, gives its
 * bid signals and loads the ad formats; the codes are RtbAdapterProxy's.
 */
public interface RewardedAdProxy2 extends IInterface {
    void initialize(ObjectWrapper context, String serverData, Bundle serverParameters, Bundle extras, AdSize2 adSize,
            ServiceListener listener) throws RemoteException;

    AdSize getBidSignals() throws RemoteException;

    AdSize getSignals() throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    void setCallbackListener(ObjectWrapper listener) throws RemoteException;

    void setSessionData(String[] keys, Bundle[] values) throws RemoteException;

    void loadBannerAd(String bidResponse, String serverData, AdRequestParcel3 request, ObjectWrapper context,
            ResultCallback3 callback, ServiceCallback listener, AdSize2 adSize) throws RemoteException;

    void loadInterstitialAd(String bidResponse, String serverData, AdRequestParcel3 request, ObjectWrapper context,
            StatusCallback callback, ServiceCallback listener) throws RemoteException;

    boolean isReady(ObjectWrapper view) throws RemoteException;

    void loadNativeAd(String bidResponse, String serverData, AdRequestParcel3 request, ObjectWrapper context,
            ResultCallback5 callback, ServiceCallback listener) throws RemoteException;

    boolean canShowAd(ObjectWrapper view) throws RemoteException;

    void loadRewardedAd(String bidResponse, String serverData, AdRequestParcel3 request, ObjectWrapper context,
            RewardedCallback callback, ServiceCallback listener) throws RemoteException;

    void setServiceId(String serviceId) throws RemoteException;
}
