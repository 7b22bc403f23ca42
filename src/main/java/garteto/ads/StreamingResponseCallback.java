/*
 * Binder interface with one remote call that passes a response listener and two strings.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface StreamingResponseCallback extends IInterface {
    void onResponse(ResponseListener listener, String str, String str2) throws RemoteException;
}
