/*
 * Client for a remote cache service. The constructor connects through the context that
 * RemoteContexts.getRemoteContext returns, the descriptor and action strings name the service to
 * bind, and asInterface turns the connected binder into a FileDescriptorService. getCacheService
 * casts whatever getConnectedService returns, so it depends on asInterface having produced that
 * object.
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

public final class CacheServiceClient extends ServiceClient {
  public CacheServiceClient(Context context, Looper looper, BaseClient.ConnectionCallbacksListener onConnected, BaseClient.ConnectionFailedCallback onFailed) {
    super(RemoteContexts.getRemoteContext(context), looper, 123, onConnected, onFailed);
  }

  @Override
  public final String getServiceDescriptor() {
    return "com.google.android.gms.ads.internal.cache.ICacheService";
  }

  @Override
  public final String getServiceAction() {
    return "com.google.android.gms.ads.service.CACHE";
  }

  @Override
  public final IInterface asInterface(IBinder iBinder) {
    // A null binder gives null. A binder whose local object already implements
    // FileDescriptorService is used directly; any other binder is wrapped in a CacheServiceProxy.
    if (iBinder != null) {
      // This descriptor must match getServiceDescriptor, or the local lookup cannot find the
      // object.
      IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.cache.ICacheService");
      return queryLocalInterface instanceof FileDescriptorService ? (FileDescriptorService) queryLocalInterface : new CacheServiceProxy(iBinder);
    }
    return null;
  }

  public final FileDescriptorService getCacheService() throws DeadObjectException {
    return (FileDescriptorService) super.getConnectedService();
  }
}
