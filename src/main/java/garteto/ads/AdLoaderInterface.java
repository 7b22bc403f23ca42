/*
 * Binder-style remote interface with one call that takes three wrapped objects and an int, returns
 * a binder, and may throw RemoteException.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

public interface AdLoaderInterface extends IInterface {
  IBinder transactLoad(ObjectWrapper contextWrapper, ObjectWrapper requestWrapper, ObjectWrapper listenerWrapper, int unused) throws RemoteException;
}
