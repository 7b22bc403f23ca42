/*
 * Base binder stub registered under the instream ad load callback descriptor. asInterface turns a
 * binder into a RemoteLoader, using the local object when it implements RemoteLoader and a proxy
 * otherwise.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;

/**
 *
 * stub for {@code IInstreamAdLoadCallback}
 *
 */
public abstract class InstreamAdLoadCallbackStub extends BinderStub implements RemoteLoader {

    protected InstreamAdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
    }

    /**
     * Create a {@link RemoteLoader} from its binder
     */
    public static RemoteLoader asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
        return iInterface instanceof RemoteLoader ? (RemoteLoader)iInterface : new InstreamAdLoadCallbackProxy(binder);
    }
}
