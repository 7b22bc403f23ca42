/*
 * Client-side binder proxy for a remote overlay creator, identified by the interface descriptor
 * passed to the base class; each call fills a parcel, runs one transaction and reads the reply.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

public final class AdOverlayCreatorProxy extends RemoteProxy implements AdOverlayCreatorApi {
    
    public AdOverlayCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
    }
    
    @Override
    public final IBinder getBinderForInfo(ObjectWrapper info) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelUtils.writeInterface(parcel, info);
        // Transaction code 1 selects this call, and the returned binder is read before the reply
        // parcel is recycled.
        Parcel parcel1 = this.transact(1, parcel);
        IBinder binder = parcel1.readStrongBinder();
        parcel1.recycle();
        return binder;
    }
}
