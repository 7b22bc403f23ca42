/*
 * Binder interface with a single completion callback that can throw RemoteException.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdCompletionCallback extends IInterface {

    void onComplete() throws RemoteException;
}
