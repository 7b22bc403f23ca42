/*
 * Binder interface with one call that takes a wrapped object, size, unit id, payload and two ints,
 * and returns an IBinder.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import garteto.wrapper.ObjectWrapper;

public interface AdRequestBinder extends IInterface {
    IBinder createBinder(ObjectWrapper adActivity2, AdSize2 adSizeBuilder, String adUnitId, AdPayload ads2,
                         int appId, int fullScreen) throws RemoteException;
}
