/*
 * Binder interface that creates a new loader binder from the caller's wrapped context and an
 * integer flags value.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

public interface AdLoaderCreator extends IInterface {
     IBinder newInstance(ObjectWrapper callerContext, int updateFlags) throws RemoteException;
}
