/*
 * Callback run against a RemoteBinder, which may throw RemoteException.
 */
package garteto.ads;

import android.os.RemoteException;

public interface RemoteCallback {
    void call(RemoteBinder service) throws RemoteException;
}
