/*
 * Binder interface that returns a certificate count and a certificate wrapped in an ObjectWrapper.
 */
package garteto.internal;

import android.os.IInterface;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

public interface CertData extends IInterface
{
    int getCount() throws RemoteException;
    
    ObjectWrapper getCertificate() throws RemoteException;
}
