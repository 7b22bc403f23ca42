package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

/**
 * Binder interface of the full SDK's in-process ClientApi (IClientApi), which makes the ad
 * managers and ad loader builders itself. Each call takes the wrapped context and the SDK version.
 */
public interface AdServiceInterface extends IInterface {
    AdapterBase createBannerAd(ObjectWrapper context, AdSize2 adSize, String adUnitId, AdPayload adapterCreator, int version) throws RemoteException;

    AdapterBase createAd(ObjectWrapper context, AdSize2 adSize, String adUnitId, AdPayload adapterCreator, int version) throws RemoteException;

    IAdManager createAdLoaderBuilder(ObjectWrapper context, String adUnitId, AdPayload adapterCreator, int version) throws RemoteException;

    AdapterBase create(ObjectWrapper context, AdSize2 adSize, String adUnitId, int version) throws RemoteException;
}
