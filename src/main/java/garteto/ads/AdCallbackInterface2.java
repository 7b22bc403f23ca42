package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of an ad's metadata listener (IAdMetadataListener): told when the ad's
 * metadata has changed.
 */
public interface AdCallbackInterface2 extends IInterface {
    void onComplete() throws RemoteException;
}
