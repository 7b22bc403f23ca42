/*
 * Binder proxy with two calls that each send one string in a parcel from obtainParcel to the
 * wrapped IBinder.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignalsCallbackProxy extends RemoteProxy implements ServiceListener {
    public SignalsCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
    }

    @Override // garteto.ads.ServiceListener
    public final void notifyStarted(String str) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        parcelObtainParcel.writeString(str);
        // Transaction codes run opposite to declaration order: started uses 2 and stopped uses 1,
        // so swapping them would invoke the other remote method.
        transact(2, parcelObtainParcel);
    }

    @Override // garteto.ads.ServiceListener
    public final void notifyStopped(String str) throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        parcelObtainParcel.writeString(str);
        transact(1, parcelObtainParcel);
    }
}
