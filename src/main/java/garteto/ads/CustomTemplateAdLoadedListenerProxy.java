package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy of a custom template ad listener: code 1 carries the loaded ad.
 */
public final class CustomTemplateAdLoadedListenerProxy extends RemoteProxy implements OnCustomTemplateAdLoaded {
    public CustomTemplateAdLoadedListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
    }

    @Override
    public final void onCustomTemplateAdLoaded(NativeAdInteractions ad) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, ad);
        transactVoid(1, data);
    }
}
