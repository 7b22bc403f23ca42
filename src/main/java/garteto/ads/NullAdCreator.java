package garteto.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import garteto.dynamic.BinderFactory;
import garteto.wrapper.AdSessionHandles;

/**
 * The remote creator of ad managers in Play services' ads module (AdManagerCreatorImpl).
 * createAd gives null whenever there is no manager to be had, and the caller takes its local
 * path.
 */
public final class NullAdCreator extends BinderFactory {
    public NullAdCreator() {
        super("com.google.android.gms.ads.AdManagerCreatorImpl");
    }

    @Override
    public final Object createInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
        if (localInterface instanceof AdRequestBinder) {
            return (AdRequestBinder) localInterface;
        }
        return new AdManagerCreatorProxy(binder);
    }

    /**
     * Asks the module for a manager of the given type (1 banner, 2 interstitial, 3 search). A
     * manager living in another process would need an IAdManager proxy, which this copy of the
     * SDK does not have, so such a binder counts as no manager either.
     */
    public final AdapterBase createAd(Context context, AdSize2 adSize, String adUnitId, AdPayload adapterCreator, int type) {
        try {
            IBinder binder = ((AdRequestBinder) getRemoteCreatorInstance(context)).createBinder(new AdSessionHandles<>(context), adSize, adUnitId, adapterCreator, 20088000, type);
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManager");
            return localInterface instanceof AdapterBase ? (AdapterBase) localInterface : null;
        } catch (RemoteException | BinderFactory.RemoteCreatorException e) {
            AdLog.warn("Could not create remote AdManager.", e);
            return null;
        }
    }
}
