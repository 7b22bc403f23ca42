package garteto.ads;

import android.os.RemoteException;

import javax.annotation.concurrent.GuardedBy;

/**
 * Passes app events on to the app's remote listener, once one is set.
 */
public final class AppEventForwarder implements AdEventListener2 {
    @GuardedBy("this")
    public IStringPairCallback listener;

    public final synchronized void setListener(IStringPairCallback listener) {
        this.listener = listener;
    }

    @Override
    public final synchronized void onEvent(String name, String data) {
        if (this.listener == null) {
            return;
        }
        try {
            this.listener.onStringPair(name, data);
        } catch (RemoteException e) {
            AdLog.logError("Remote Exception at onAppEvent.", e);
        }
    }
}
