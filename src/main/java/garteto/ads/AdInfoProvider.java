/*
 * Binder interface with one call that takes an ObjectWrapper and returns an IBinder, possibly
 * throwing RemoteException.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

public interface AdInfoProvider extends IInterface {
    IBinder getBinderForInfo(ObjectWrapper objectWrapper) throws RemoteException;
}
