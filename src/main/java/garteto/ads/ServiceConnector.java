/*
 * Loads ads through a service dispatcher for one service id and reports the remote version name.
 * Every method is synchronized on the instance, matching the @GuardedBy("this") fields.
 */
package garteto.ads;

import android.os.RemoteException;

import javax.annotation.concurrent.GuardedBy;

public final class ServiceConnector {
    @GuardedBy("this")
    public boolean isBound;
    public final ServiceDispatcher<AdObject> serviceDispatcher;
    public final String serviceId;
    @GuardedBy("this")
    public RemoteVersionInfo version;

    public ServiceConnector(ServiceDispatcher<AdObject> serviceDispatcher, String serviceId) {
        this.serviceDispatcher = serviceDispatcher;
        this.serviceId = serviceId;
    }

    /**
     * Returns null when no version is held or the remote call fails; the failure is logged.
     */
    public final synchronized String getCookie() {
        try {
            if (this.version != null) {
                return this.version.getVersionName();
            }
            return null;
        } catch (RemoteException e) {
            AdLog.logError("#007 Could not call remote method.", e);
            return null;
        }
    }

    public final synchronized void connect(AdRequestParcel3 adRequestParcel, int i) throws RemoteException {
        // Clearing the version first makes getCookie() and getMessage() return null until a new
        // version is assigned.
        this.version = null;
        // The callback adapter gets this connector, and the int is wrapped as an IntKey.
        this.serviceDispatcher.loadAd(adRequestParcel, this.serviceId, new IntKey(i), new ServiceCallbackAdapter(this));
    }

    /**
     * Returns the dispatcher's isLoading() result; a RemoteException is not caught and reaches the
     * caller.
     */
    public final synchronized boolean isReady() throws RemoteException {
        return this.serviceDispatcher.isLoading();
    }

    /**
     * Returns the same value as getCookie(), with the same null and error handling.
     */
    public final synchronized String getMessage() {
        try {
            if (this.version != null) {
                return this.version.getVersionName();
            }
            return null;
        } catch (RemoteException e) {
            AdLog.logError("#007 Could not call remote method.", e);
            return null;
        }
    }
}
