package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface NativeAdCallback extends IInterface {

    /**
     * Invoked when an ad was loaded.
     */
    void onAdLoaded(NativeContentAd ad) throws RemoteException;
}
