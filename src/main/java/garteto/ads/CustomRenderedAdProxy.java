/*
 * Client side of the ICustomRenderedAd Binder interface. Each method fills a parcel from
 * obtainParcel and sends it under a fixed transaction code. Codes 1 and 2 return a string read
 * from the reply; codes 3 to 5 go through transact and return nothing.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import garteto.wrapper.ObjectWrapper;

public final class CustomRenderedAdProxy extends RemoteProxy implements CustomTemplateAdListener
{
    public CustomRenderedAdProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
    }
    
    @Override
    public final String getCustomTemplateId() throws RemoteException {
        // The reply parcel is recycled right after its string is read, so it must not be used past
        // this point.
        final Parcel transactForResult = this.transactForResult(2, this.obtainParcel());
        final String string = transactForResult.readString();
        transactForResult.recycle();
        return string;
    }
    
    @Override
    public final String getDescription() throws RemoteException {
        final Parcel transactForResult = this.transactForResult(1, this.obtainParcel());
        final String string = transactForResult.readString();
        transactForResult.recycle();
        return string;
    }
    
    @Override
    public final void performClick() throws RemoteException {
        this.transact(5, this.obtainParcel());
    }
    
    @Override
    public final void recordImpression() throws RemoteException {
        this.transact(4, this.obtainParcel());
    }
    
    @Override
    public final void setViewFromWrapper(final ObjectWrapper wrappedObject) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        // The wrapped object goes across as a strong binder so the remote side can reach it under
        // code 3.
        ParcelUtils.writeStrongBinder(obtainParcel, wrappedObject);
        this.transact(3, obtainParcel);
    }
}
