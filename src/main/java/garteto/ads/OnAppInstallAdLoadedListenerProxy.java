package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy of an app install ad listener: code 1 carries the loaded ad.
 */
public final class OnAppInstallAdLoadedListenerProxy extends RemoteProxy implements ContentAdLoadedListener {
    public OnAppInstallAdLoadedListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
    }

    @Override
    public final void onContentAdLoaded(NativeAdDetails ad) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, ad);
        transactVoid(1, data);
    }
}
