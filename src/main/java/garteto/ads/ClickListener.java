/*
 * Binder interface whose single method reports a click on a NativeAdInterface.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface ClickListener extends IInterface
{
    void onClick(final NativeAdInterface p0) throws RemoteException;
}
