package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

/**
 * Binder interface of the remote creator of ad loader builders (IAdLoaderBuilderCreator).
 */
public interface AdLoaderBuilderCreator extends IInterface {
    IBinder newAdLoaderBuilder(ObjectWrapper context, String adUnitId, AdPayload adapterCreator, int version) throws RemoteException;
}
