package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy of a custom click listener: code 1 carries the clicked ad and the asset name.
 */
public final class CustomClickListenerProxy extends RemoteProxy implements CustomTemplateAdLoadedCallback {
    public CustomClickListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
    }

    @Override
    public final void onCustomTemplateAdLoaded(NativeAdInteractions ad, String assetName) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, ad);
        data.writeString(assetName);
        transactVoid(1, data);
    }
}
