package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Turns a received binder into the app event listener it stands for.
 */
public final class MediaDelegateFactory {

    /**
     * A null binder gives null, a binder of this process its listener, and any other binder a
     * proxy for it.
     */
    public static IStringPairCallback fromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
        if (localInterface instanceof IStringPairCallback) {
            return (IStringPairCallback) localInterface;
        }
        return new AppEventListenerProxy(binder);
    }
}
