package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

/**
 * Binder interface that creates the ad overlay for an activity (code 1), answering with the
 * overlay's binder.
 */
public interface AdOverlayCreatorApi extends IInterface {
    IBinder getBinderForInfo(ObjectWrapper activity) throws RemoteException;
}
