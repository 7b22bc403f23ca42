package garteto.ads;

import android.os.RemoteException;

/**
 * An ad that can be destroyed, possibly in another process.
 */
public interface DestroyableAd {
    void destroy() throws RemoteException;
}
