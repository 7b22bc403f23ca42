package garteto.ads;

import android.os.RemoteException;

/**
 * A call made on the measurement service's binder once it is connected.
 */
public interface RemoteInvocation {
    void call(RemoteBinder binder) throws RemoteException;
}
