package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface told when the ad is clicked (IAdClickListener, transaction 1).
 */
public interface AdClickCallback extends IInterface {
    void onComplete() throws RemoteException;
}
