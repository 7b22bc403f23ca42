package garteto.internal;

import android.os.IInterface;
import android.os.RemoteException;

import garteto.dynamic.ObjectWrapper;

/**
 * Certificate data interface; CertDataProxy implements it over a remote binder.
 */
public interface CertData extends IInterface
{
    int getCount() throws RemoteException;
    
    ObjectWrapper getCertificate() throws RemoteException;
}
