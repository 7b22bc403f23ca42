package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import garteto.dynamic.WrappedObject;

public interface AdLoaderCreator extends IInterface {
     IBinder newInstance(WrappedObject callerContext, int updateFlags) throws RemoteException;
}
