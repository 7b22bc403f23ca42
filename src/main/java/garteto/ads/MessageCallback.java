/*
 * Binder interface with two calls: onMessage carries a string and onReady carries nothing.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface MessageCallback extends IInterface
{
    void onMessage(final String p0) throws RemoteException;
    
    void onReady() throws RemoteException;
}
