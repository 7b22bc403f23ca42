/*
 * Binder interface with one call that sends a GetServiceRequest along with an AudioCutterFragment.
 */
package garteto.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceRequestCallbacks extends IInterface
{
    void sendRequest(final AudioCutterFragment p0, final GetServiceRequest p1) throws RemoteException;
}
