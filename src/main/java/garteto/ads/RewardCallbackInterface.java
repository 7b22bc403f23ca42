/*
 * Binder interface that sends an AssetsRequest together with a NativeAdInterface2 callback.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface RewardCallbackInterface extends IInterface
{
    void onRequest(AssetsRequest request, NativeAdInterface2 callback) throws RemoteException;
}
