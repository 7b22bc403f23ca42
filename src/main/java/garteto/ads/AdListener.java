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

    /**
     * A failed load with no error code, as RewardedAdLoadCallback reports it to an ad unit's
     * listeners: the listener hears code 0, the code CodedException gives an uncoded failure.
     */
    default void onFailed() throws RemoteException {
        onAdFailedToLoad(0);
    }
}
