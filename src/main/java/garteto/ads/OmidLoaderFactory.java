package garteto.ads;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Turns the Open Measurement module's binder into its service interface.
 */
public final class OmidLoaderFactory {
    public static IAdRemoteService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.omid.IOmid");
        return local instanceof IAdRemoteService ? (IAdRemoteService) local : new OmidServiceProxy(binder);
    }
}
