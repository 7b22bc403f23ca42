/*
 * Binder interface through which a remote side delivers a named app event and its data string.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface AppEventListener extends IInterface {
    void onAppEvent(
            AppEventOwner owner, String name, String data) throws RemoteException;
}
