/*
 * Binder interface with two string queries, an SDK version and a version name; each may throw
 * RemoteException.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteVersionInfo extends IInterface {
    String getSdkVersion() throws RemoteException;

    String getVersionName() throws RemoteException;
}
