/*
 * Binder callback that receives two strings at once and may fail remotely.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface IStringPairCallback extends IInterface {
  void onStringPair(String first, String second) throws RemoteException;
}
