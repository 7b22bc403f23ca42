/*
 * Client side of IUnconfirmedClickListener: onEvent sends a string as transaction 1, and onReady
 * sends an empty parcel as transaction 2.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class UnconfirmedClickProxy extends RemoteProxy implements AdViewEventListener
{
    public UnconfirmedClickProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
    }
    
    @Override
    public final void onEvent(final String s) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        obtainParcel.writeString(s);
        this.transact(1, obtainParcel);
    }
    
    @Override
    public final void onReady() throws RemoteException {
        this.transact(2, this.obtainParcel());
    }
}
