/*
 * Binder interface with one remote call that signals readiness.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback2 extends IInterface
{
    void notifyReady() throws RemoteException;
}
