/*
 * Binder interface for reporting readiness and a loaded URL; both calls may throw RemoteException.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface StatusCallback extends IInterface {
  void onReady() throws RemoteException;

  void onUrlLoaded(String str) throws RemoteException;
}
