package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy of a custom rendered ad listener: code 1 carries the loaded ad.
 */
public final class CustomRenderedAdLoadedProxy extends RemoteProxy implements OnCustomRenderedAdLoadedListener {
    public CustomRenderedAdLoadedProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
    }

    @Override
    public final void onAdLoaded(CustomTemplateAdListener ad) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, ad);
        transactVoid(1, data);
    }
}
