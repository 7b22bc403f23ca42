package garteto.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

import garteto.wrapper.ObjectWrapper;

/**
 * Binder interface of a mediation adapter (IMediationAdapter): it is initialized, loads and shows
 * each ad format, and hands out what it loaded; the codes are MediationAdapterStub's.
 */
public interface MediationAdapter extends IInterface {
    ObjectWrapper getView() throws RemoteException;

    void loadBannerAd(ObjectWrapper context, AdRequestParcel request, String adUnitId, String serverParameters, ServiceCallback listener) throws RemoteException;

    void loadInterstitialAd(ObjectWrapper context, AdSize2 adSize, AdRequestParcel request, String adUnitId, String serverParameters, ServiceCallback listener) throws RemoteException;

    void initialize(ObjectWrapper context, AdSize2 adSize, AdRequestParcel request, String adUnitId, ServiceCallback listener) throws RemoteException;

    void loadAd(ObjectWrapper context, AdRequestParcel request, String adUnitId, ServiceCallback listener) throws RemoteException;

    void loadAppOpenAd(ObjectWrapper context, AdRequestParcel request, String adUnitId, ServiceCallback listener) throws RemoteException;

    void loadNativeAd(ObjectWrapper context, AdRequestParcel request, String adUnitId, String serverParameters, ServiceCallback listener, NativeAdOptionsParcel options, ArrayList<String> templateIds) throws RemoteException;

    void loadRewardedAd(ObjectWrapper context, AdRequestParcel request, String adUnitId, AdCallbackInterface callback, String serverParameters) throws RemoteException;

    void loadRewardedInterstitialAd(ObjectWrapper context, AdCallbackInterface callback, ArrayList<String> adUnitIds) throws RemoteException;

    void setAdInfo(AdRequestParcel request, String adUnitId, String serverParameters) throws RemoteException;

    void setRequestInfo(AdRequestParcel request, String adUnitId) throws RemoteException;

    void setAdViewContext(ObjectWrapper context) throws RemoteException;

    void setView(ObjectWrapper view) throws RemoteException;

    void setListeners(ObjectWrapper context, MessageCallback callback, ArrayList<AdapterConfigParcel> configs) throws RemoteException;

    void setModeEnabled(boolean enabled) throws RemoteException;

    boolean isInitialized() throws RemoteException;

    boolean isReady() throws RemoteException;

    void showInterstitial() throws RemoteException;

    void showVideo() throws RemoteException;

    void pause() throws RemoteException;

    void resume() throws RemoteException;

    void destroy() throws RemoteException;

    NativeAppInstallAdMapper getAdLoader() throws RemoteException;

    NativeContentAdMapperApi getBannerView() throws RemoteException;

    NativeAdInteractions getNativeAd() throws RemoteException;

    UnifiedNativeAd getAdapterInfo() throws RemoteException;

    VideoController getVideoController() throws RemoteException;

    Bundle getVersionInfo() throws RemoteException;

    Bundle getInterstitialAdapterInfo() throws RemoteException;

    Bundle getSdkVersionInfo() throws RemoteException;
}
