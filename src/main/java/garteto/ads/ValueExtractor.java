package garteto.ads;

import android.os.RemoteException;

/**
 * Reads one value from a remote binder.
 */
public interface ValueExtractor {
    Object extract(RemoteBinder binder) throws RemoteException;
}
