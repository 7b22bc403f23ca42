/*
 * Client-side binder proxy that sends a measurement-manager init call across process boundaries
 * under the interface descriptor given to the base class. init writes the wrapped object and then
 * the binder into one parcel and sends it as transaction 2. The receiving side must read them in
 * that same order.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

public final class MeasurementManagerProxy extends RemoteProxy implements MeasurementManager
{
    public MeasurementManagerProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.measurement.IMeasurementManager");
    }
    
    @Override
    public final void init(final ObjectWrapper objectWrapper, final RemoteBinder remoteBinder) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, objectWrapper);
        ParcelUtils.writeParcelable(obtainParcel, remoteBinder);
        this.transact(2, obtainParcel);
    }
}
