/*
 * Client proxy for the certificates interface. It marshals a request and a wrapper, sends
 * transaction 5 and returns the boolean from the reply.
 */
package garteto.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import garteto.ads.ParcelUtils;
import garteto.ads.RemoteProxy;
import garteto.common.CertificateRequest;
import garteto.wrapper.ObjectWrapper;

public final class CertificatesApiProxy extends RemoteProxy implements CertificatesApi
{
    public CertificatesApiProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }
    
    @Override
    public final boolean checkCertificate(final CertificateRequest certificateRequest, final ObjectWrapper objectWrapper) throws RemoteException {
        final Parcel data = this.obtainData();
        // The write order, request first and then the interface, must match the order in which the
        // receiving side reads them.
        ParcelUtils.writeParcelable(data, certificateRequest);
        ParcelUtils.writeStrongInterface(data, objectWrapper);
        final Parcel reply = this.transactAndReadReply(5, data);
        // Any nonzero int in the reply counts as true.
        final boolean b = reply.readInt() != 0;
        reply.recycle();
        return b;
    }
}
