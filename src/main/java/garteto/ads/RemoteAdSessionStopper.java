/*
 * Binder interface with a single close call that may throw RemoteException.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteAdSessionStopper extends IInterface {
   void close() throws RemoteException;
}
