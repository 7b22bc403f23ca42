/*
 * Binder interface with two callbacks: one takes an int code, the other a RemoteStatus.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteStatusListener extends IInterface {
    void onCode(int callIdentifier) throws RemoteException;
    void onEvent(RemoteStatus status) throws RemoteException;
}
