package garteto.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Makes one ad object by the first route that gives one: the full SDK's in-process ClientApi or
 * the remote creator in Play services, tried in an order that depends on whether Play services
 * is there, and else the lightweight local object of createFallback.
 */
public abstract class RemoteCallTask {

    /**
     * The local object, used when no other route gives one.
     */
    public abstract Object createFallback();

    /**
     * Asks the remote creator in Play services; null when it gives nothing.
     */
    public abstract Object createAdInternal() throws RemoteException;

    /**
     * Asks the in-process ClientApi.
     */
    public abstract Object createAdWithService(AdServiceInterface clientApi) throws RemoteException;

    /**
     * Without Play services (12451000 or newer) the ClientApi is tried first, else the remote
     * creator; passing true also puts the ClientApi first.
     */
    public final Object build(Context context, boolean useClientApi) {
        if (!useClientApi && !MainHandler.checkGmsCoreVersion(context, 12451000)) {
            AdLog.logInfo("Google Play Services is not available.");
            useClientApi = true;
        }
        Object result;
        if (useClientApi) {
            result = createWithClientApi();
            if (result == null) {
                result = createRemote();
            }
        } else {
            result = createRemote();
            if (result == null) {
                result = createWithClientApi();
            }
        }
        return result == null ? createFallback() : result;
    }

    public final Object createRemote() {
        try {
            return createAdInternal();
        } catch (RemoteException e) {
            AdLog.warn("Cannot invoke remote loader.", e);
            return null;
        }
    }

    public final Object createWithClientApi() {
        AdServiceInterface clientApi = getClientApi();
        if (clientApi == null) {
            AdLog.warn("ClientApi class cannot be loaded.");
            return null;
        }
        try {
            return createAdWithService(clientApi);
        } catch (RemoteException e) {
            AdLog.warn("Cannot invoke local loader using ClientApi class.", e);
            return null;
        }
    }

    /**
     * The ClientApi is a class of the full SDK; an app built with the lightweight SDK has none,
     * and this gives null.
     */
    public static AdServiceInterface getClientApi() {
        try {
            Object clientApi = RemoteCallTask.class.getClassLoader().loadClass("com.google.android.gms.ads.internal.ClientApi").newInstance();
            if (!(clientApi instanceof IBinder)) {
                AdLog.warn("ClientApi class is not an instance of IBinder.");
                return null;
            }
            IInterface local = ((IBinder) clientApi).queryLocalInterface("com.google.android.gms.ads.internal.client.IClientApi");
            return local instanceof AdServiceInterface ? (AdServiceInterface) local : null;
        } catch (Exception e) {
            AdLog.warn("Failed to instantiate ClientApi class.", e);
            return null;
        }
    }
}
