/*
 * Binder callback contract that reports an error code, an incoming AdRequestInfo request, and
 * start and stop; every call may throw RemoteException.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdCallbackInterface3
    extends IInterface
{
    void onErrorCode(int code) throws RemoteException;

    void onRequest(AdRequestInfo requestInfo)
        throws RemoteException;

    void onStart()
        throws RemoteException;

    void onStop()
        throws RemoteException;
}
