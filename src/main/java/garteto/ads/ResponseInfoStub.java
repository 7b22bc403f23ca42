package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Turns a received binder into the response info it stands for.
 */
public final class ResponseInfoStub {

    /**
     * A null binder gives null, a binder of this process its response info, and any other binder
     * a proxy for it.
     */
    public static RemoteVersionInfo asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
        if (localInterface instanceof RemoteVersionInfo) {
            return (RemoteVersionInfo) localInterface;
        }
        return new ResponseInfoProxy(binder);
    }
}
