/*
 * Binder stub that receives the outcome of one adapter's initialization and records it. Incoming
 * transactions are routed by code: code 2 leads to onReady, code 3 to onMessage with a string read
 * from the parcel, and any other code is left unhandled. Both outcomes run under the shared lock,
 * record the elapsed time since startTime with the tracker, mark the adapter ready or failed in
 * its registry, and complete the listener with true or false.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import garteto.core.ServiceLocator;

public final class InitCallbackStub extends BinderStub implements MessageCallback {

    public final AdLoadTracker           initSession;
    public final Object                lock;
    public final String                adapterName;
    public final long                  startTime;
    public final SettableFutureWrapper listener;

    public InitCallbackStub(AdLoadTracker initSession,
                            Object lock,
                            String adapterName,
                            long startTime,
                            SettableFutureWrapper listener) {
        super("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
        this.initSession = initSession;
        this.lock = lock;
        this.adapterName = adapterName;
        this.startTime = startTime;
        this.listener = listener;
    }

    /**
     * Cast an IBinder object into an IAdapterInitializationCallback interface, generating a proxy if
     * needed.
     */
    public static MessageCallback asInterface(IBinder iBinder) {
        // A null binder gives a null callback instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface =
                iBinder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
        // An object in the same process is returned as is; otherwise calls go through a proxy over
        // the binder.
        return (MessageCallback) ((queryLocalInterface instanceof MessageCallback) ? queryLocalInterface
                                                                                   : new AdapterInitializationCallbackProxy(iBinder));
    }

    @Override
    public final void onReady() {
        synchronized (this.lock) {
            // Elapsed milliseconds since startTime; for example 1500 to 4000 gives 2500, which is
            // passed on as an int.
            long elapsed = ServiceLocator.instance.preferences.currentTimeMillis() - this.startTime;
            AdLoadTracker.complete(this.initSession, this.adapterName, true, "", (int) elapsed);
            this.initSession.registry.markReady(this.adapterName);
            this.listener.set(true);
        }
    }

    @Override
    public final void onMessage(String str) {
        synchronized (this.lock) {
            long elapsed = ServiceLocator.instance.preferences.currentTimeMillis() - this.startTime;
            AdLoadTracker.complete(this.initSession, this.adapterName, false, str, (int) elapsed);
            // Any message on this path counts as failure: the registry always gets the fixed
            // reason "error", while the tracker gets the message itself.
            this.initSession.registry.markFailed(this.adapterName, "error");
            this.listener.set(false);
        }
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 2) {
            onReady();
        } else if (code != 3) {
            // Returning false tells the binder framework this code was not handled here.
            return false;
        } else {
            onMessage(data.readString());
        }
        // Writing no exception on the reply lets the caller read a normal result.
        reply.writeNoException();
        return true;
    }
}
