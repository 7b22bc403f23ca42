package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy of a content ad listener: code 1 carries the loaded ad.
 */
public final class NativeAdCallbackProxy extends RemoteProxy implements NativeAdCallback {
    public NativeAdCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
    }

    @Override
    public final void onAdLoaded(NativeContentAd ad) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, ad);
        transactVoid(1, data);
    }
}
