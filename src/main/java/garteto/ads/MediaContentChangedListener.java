/*
 * Binder callback interface with a single notice that the media content changed.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface MediaContentChangedListener extends IInterface {
   void onMediaContentChanged() throws RemoteException;
}
