package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface a real-time bidding adapter reports its native ad load to: the loaded ad's
 * mapper (code 1) or a failure message (code 2), as NativeCallbackProxy sends them.
 */
public interface ResultCallback5 extends IInterface {
    void onResponse(UnifiedNativeAd unifiedNativeAdMapper) throws RemoteException;

    void onMessage(String message) throws RemoteException;
}
