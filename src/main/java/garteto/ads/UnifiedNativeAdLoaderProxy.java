package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

/**
 * Binder proxy of a publisher ad view listener: code 1 carries the ad view and its wrapper.
 */
public final class UnifiedNativeAdLoaderProxy extends RemoteProxy implements UnifiedNativeAdLoader {
    public UnifiedNativeAdLoaderProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
    }

    @Override
    public final void loadAd(AdRequestInfo adRequestInfo, ObjectWrapper objectWrapper) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, adRequestInfo);
        ParcelUtils.writeObjectWrapper(data, objectWrapper);
        transactVoid(1, data);
    }
}
