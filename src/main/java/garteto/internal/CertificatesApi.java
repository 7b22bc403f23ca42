/*
 * Binder interface that asks whether a certificate request passes a check, given an ObjectWrapper
 * alongside it.
 */
package garteto.internal;

import android.os.IInterface;
import android.os.RemoteException;

import garteto.common.CertificateRequest;
import garteto.wrapper.ObjectWrapper;

public interface CertificatesApi extends IInterface
{
    boolean checkCertificate(final CertificateRequest p0, final ObjectWrapper p1) throws RemoteException;
}
