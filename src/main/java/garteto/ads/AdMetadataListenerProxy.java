/*
 * Client-side binder proxy for the metadata listener named in the constructor; onComplete sends
 * transaction code 1 with a fresh parcel from newParcel.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.RemoteException;

public final class AdMetadataListenerProxy extends RemoteProxy implements AdCallbackInterface2
{
    public AdMetadataListenerProxy(IBinder iBinder)
    {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdMetadataListener");
    }

    @Override
    public final void onComplete() throws RemoteException
    {
        transact(1, this.newParcel());
    }
}
