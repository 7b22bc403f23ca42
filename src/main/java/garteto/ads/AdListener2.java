package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of a second ad listener an ad manager can be given (the rewarded ad's
 * listener); the lightweight service tells it that loading failed.
 */
public interface AdListener2 extends IInterface {
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
