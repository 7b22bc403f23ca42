package garteto.ads;

import android.os.RemoteException;

/**
 * A step that makes a remote call.
 */
public interface RemoteRunnable {
    void run() throws RemoteException;
}
