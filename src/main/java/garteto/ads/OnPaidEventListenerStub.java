/*
 * Receives one remote callback: transaction code 1 carries a ResultParcel, which is unparcelled
 * and passed to onResult, and the reply holds only the no-exception marker. asInterface returns a
 * local ResultCallback2 for in-process binders and an OnPaidEventListenerProxy otherwise.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnPaidEventListenerStub extends BinderStub implements ResultCallback2 {
    public OnPaidEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    public static ResultCallback2 asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
        if (queryLocalInterface instanceof ResultCallback2) {
            return (ResultCallback2) queryLocalInterface;
        }
        return new OnPaidEventListenerProxy(binder);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 1 is handled; any other returns false with data left unread.
        if (code != 1) {
            return false;
        }
        onResult(ParcelUtils.readParcelable(data, ResultParcel.CREATOR));
        reply.writeNoException();
        return true;
    }
}
