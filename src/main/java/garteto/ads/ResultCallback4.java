/*
 * Binder interface that reports success, or failure with an int code; both calls may throw
 * RemoteException.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback4 extends IInterface
{
    void onFailure(final int p0) throws RemoteException;
    
    void onSuccess() throws RemoteException;
}
