/*
 * Binder callback interface that delivers one ResultParcel per call.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback2 extends IInterface {
    void onResult(ResultParcel p0) throws RemoteException;
}
