package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of an ad's listener (IAdListener): the ad manager reports the load, its
 * failure with an error code, and what the user does with the ad.
 */
public interface AdListener extends IInterface, ListenerBase {
    void onAdClosed() throws RemoteException;

    void onAdFailedToLoad(int errorCode) throws RemoteException;

    void onAdLeftApplication() throws RemoteException;

    void onAdLoaded() throws RemoteException;

    void onAdOpened() throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onAdImpression() throws RemoteException;
}
