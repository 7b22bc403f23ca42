/*
 * Binder interface with a single dispatch call that hands over an ObjectWrapper and returns a
 * boolean.
 */
package garteto.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdEventInterface extends IInterface
{
    boolean dispatch(garteto.wrapper.ObjectWrapper wrapper) throws RemoteException;
}
