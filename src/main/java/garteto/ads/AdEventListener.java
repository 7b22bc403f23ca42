/*
 * Binder interface for reporting an ad event by name, either alone or with a second string.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdEventListener extends IInterface {
    void onAdEvent(String str) throws RemoteException;

    void onAdEventWithData(String str, String str2) throws RemoteException;
}
