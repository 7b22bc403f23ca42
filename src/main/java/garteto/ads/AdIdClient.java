package garteto.ads;

import android.content.Context;
import android.os.RemoteException;

/**
 * Client of the Play services service that gives the ad id. Stand-in: that service is a Play
 * services binder, which this app has not, so initialize connects nothing and service stays
 * null; AdIdCallable then catches the NullPointerException of getId and sends no id.
 */
public final class AdIdClient {
    /** The connected service; null while none is connected. */
    public IdService service;

    public final void initialize(final Context context) {
    }

    /**
     * The remote service's calls.
     */
    public interface IdService {
        String getId() throws RemoteException;
    }
}
