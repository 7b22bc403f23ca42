/*
 * Binder interface declaring two string getters, each of which declares RemoteException.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface VersionInfoInterface extends IInterface {

    String getVersionString() throws RemoteException;

    String getSdkVersion() throws RemoteException;
}
