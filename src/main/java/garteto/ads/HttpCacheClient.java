/*
 * Connects to the remote HTTP assets cache service, binding through the service action and
 * descriptor it reports. The constructor hands a context from RemoteContexts, the looper and both
 * connection callbacks to ServiceClient. asInterface presents the connected binder as a
 * RewardCallbackInterface, and getService returns it in that form; getService can throw
 * DeadObjectException.
 */
package garteto.ads;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import garteto.internal.BaseClient;
import garteto.core.ServiceClient;
import garteto.remote.RemoteContexts;

public final class HttpCacheClient extends ServiceClient
{
    public HttpCacheClient(final Context context, final Looper looper, final BaseClient.ConnectionCallbacksListener connectionCallbacks, final BaseClient.ConnectionFailedCallback connectionFailedListener) {
        super(RemoteContexts.getRemoteContext(context), looper, 166, connectionCallbacks, connectionFailedListener);
    }
    
    @Override
    public final IInterface asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder from this process yields its own implementation; otherwise calls go through
        // HttpCacheServiceProxy, which also implements RewardCallbackInterface.
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService");
        if (queryLocalInterface instanceof RewardCallbackInterface) {
            return (RewardCallbackInterface)queryLocalInterface;
        }
        return new HttpCacheServiceProxy(binder);
    }
    
    @Override
    public final String getServiceDescriptor() {
        // This must match the descriptor checked in asInterface and used by HttpCacheServiceProxy.
        return "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService";
    }
    
    @Override
    public final String getServiceAction() {
        return "com.google.android.gms.ads.service.HTTP";
    }
    
    public final RewardCallbackInterface getService() throws DeadObjectException {
        return (RewardCallbackInterface)super.getConnectedService();
    }
}
