/*
 * Forwards results to a listener held in an AtomicReference. With no listener set, results are
 * dropped, and a RemoteException from the call is logged rather than thrown.
 */
package garteto.ads;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class RemoteCallbackHolder implements ItemHandler {
    public final AtomicReference<ResultCallback2> listenerRef = new AtomicReference<>();

    @Override
    public final void onResult(ResultParcel adResult) {
        // The reference is read once into a local, so a concurrent change cannot make the null
        // check and the call see different listeners.
        ResultCallback2 listener = this.listenerRef.get();
        if (listener != null) {
            try {
                listener.onResult(adResult);
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
            }
        }
    }
}
