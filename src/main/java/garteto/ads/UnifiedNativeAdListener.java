/*
 * Binder callback interface that receives either a message string or a loaded UnifiedNativeAd.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface UnifiedNativeAdListener extends IInterface {
    void onMessage(String str) throws RemoteException;

    void onResponse(UnifiedNativeAd unifiedNativeAd) throws RemoteException;
}
