package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder callback of a rewarded ad's load (transaction 1 loaded, 2 failed with an error code).
 */
public interface IRewardedAdLoadCallback extends IInterface {
    void onAdLoaded() throws RemoteException;

    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
