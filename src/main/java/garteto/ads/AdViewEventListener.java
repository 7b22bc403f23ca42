/*
 * Binder callback contract with one readiness signal and events that each carry a single string.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdViewEventListener extends IInterface
{
    void onReady() throws RemoteException;
    
    void onEvent(final String p0) throws RemoteException;
}
