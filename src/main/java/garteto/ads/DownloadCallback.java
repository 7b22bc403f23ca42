/*
 * Binder interface that reports either completion or an error message for a download.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface DownloadCallback extends IInterface {
    void onComplete() throws RemoteException;

    void onError(String str) throws RemoteException;
}
