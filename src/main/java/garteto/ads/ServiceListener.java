package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder callback interface; each notification can fail with RemoteException.
 */
public interface ServiceListener extends IInterface {
    void notifyStarted(String adId) throws RemoteException;
    void notifyStopped(String adId) throws RemoteException;
}
