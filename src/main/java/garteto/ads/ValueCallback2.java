package garteto.ads;

import android.os.RemoteException;

/**
 *
 * Callback that receives a single value and may fail with a {@link RemoteException}.
 *
 */
public interface ValueCallback2<T> {
  void onResult(T result) throws RemoteException;
}
