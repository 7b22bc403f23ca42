/*
 * Binder interface that produces an IBinder from a wrapped object, an AdPayload and an int; the
 * call can fail with RemoteException.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

public interface AdBinderFactory extends IInterface {
    IBinder getAdBinder(ObjectWrapper objectWrapper, AdPayload adPayload, int i) throws RemoteException;
}
