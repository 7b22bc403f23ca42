/*
 * Client side of the CertData binder interface. Each call sends an empty request under its own
 * transaction code, 2 for the count and 1 for the certificate, and decodes the reply.
 */
package garteto.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import garteto.ads.RemoteProxy;
import garteto.wrapper.ObjectWrapper;
import garteto.utils.AppUtils;

public final class CertDataProxy extends RemoteProxy implements CertData
{
    public CertDataProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.ICertData");
    }
    
    @Override
    public final int getCount() throws RemoteException {
        final Parcel reply = this.transactAndReadReply(2, this.obtainData());
        final int count = reply.readInt();
        reply.recycle();
        return count;
    }
    
    @Override
    public final ObjectWrapper getCertificate() throws RemoteException {
        // Reading the wrapper from the reply parcel is left to AppUtils.readFromParcel.
        return AppUtils.readFromParcel(this.transactAndReadReply(1, this.obtainData()));
    }
}
