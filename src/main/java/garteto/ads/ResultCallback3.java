/*
 * Binder interface with two callbacks, one taking a string message and one an ObjectWrapper;
 * either may throw RemoteException.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

public interface ResultCallback3 extends IInterface {
   void onMessage(String message) throws RemoteException;

   void onResponse(ObjectWrapper wrapper) throws RemoteException;
}
