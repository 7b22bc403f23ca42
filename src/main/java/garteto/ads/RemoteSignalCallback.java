package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

import garteto.wrapper.ObjectWrapper;

/**
 * Binder interface for callbacks that carry signal data across processes. Each method may throw
 * RemoteException when the remote side cannot be reached.
 */
public interface RemoteSignalCallback extends IInterface {
   void onRecycle() throws RemoteException;

   void onAdjust(int value) throws RemoteException;

   void onBytes(byte[] data) throws RemoteException;

   void onInts(int[] values) throws RemoteException;

   void onEvent(ObjectWrapper wrapper, String name) throws RemoteException;

   void onPairEvent(ObjectWrapper wrapper, String first, String second) throws RemoteException;

   void onLevel(int level) throws RemoteException;
}
