/*
 * Client-side binder proxy for the presentation callback interface named by the descriptor;
 * notifyReady sends transaction code 1 one-way, so it does not wait for a reply.
 */
package garteto.ads;

import android.os.IBinder;
import android.os.RemoteException;

public final class AppOpenPresentationCallbackProxy extends RemoteProxy implements RemoteCallback2 {
  public AppOpenPresentationCallbackProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdPresentationCallback");
  }
  
  @Override
  public final void notifyReady() throws RemoteException {
    transactOneWay(1, obtainRequestParcel());
  }
}
