/*
 * Binder interface whose one call opens an ad session and returns an IBinder, and may throw
 * RemoteException.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

public interface RemoteAdService extends IInterface {
   IBinder openAdSession(ObjectWrapper wrapper, String name, AdPayload payload, int version) throws RemoteException;
}
