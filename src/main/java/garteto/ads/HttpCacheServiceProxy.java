/*
 * Sends asset requests to the remote HTTP assets cache service as Binder transaction 2. The
 * request is written as a Parcelable, followed by the NativeAdInterface2 as a strong binder.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class HttpCacheServiceProxy extends RemoteProxy implements RewardCallbackInterface
{
    public HttpCacheServiceProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService");
    }
    
    @Override
    public final void onRequest(final AssetsRequest assetsRequest, final NativeAdInterface2 nativeAdInterface2) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, assetsRequest);
        ParcelUtils.writeStrongBinder(obtainParcel, nativeAdInterface2);
        try {
            // One-way call: no reply parcel.
            this.remote.transact(2, obtainParcel, null, 1);
        }
        finally {
            // The finally recycles the parcel even when transact throws.
            obtainParcel.recycle();
        }
    }
}
