package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the callback of an instream ad load (IInstreamAdLoadCallback), as an ad
 * loader builder takes it. Builders only keep it here.
 */
public interface RemoteLoader extends IInterface {
    void onAdLoaded(InstreamAd instreamAd) throws RemoteException;

    void onErrorCode(int errorCode) throws RemoteException;
}
