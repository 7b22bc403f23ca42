package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy of the listener that hears a unified native ad load: code 1 carries the ad's
 * binder.
 */
public final class ClickListenerProxy extends RemoteProxy implements ClickListener {
    public ClickListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
    }

    @Override
    public final void onClick(NativeAdInterface nativeAd) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, nativeAd);
        transactVoid(1, data);
    }
}
