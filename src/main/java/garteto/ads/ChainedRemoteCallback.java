/*
 * Relays integer event codes and cleanup notices to the root of a chain of ChainedRemoteCallback
 * objects linked through parent. Both onEvent and onCleanup first walk the parent links up to the
 * root and then act only on that root's atomic references. While an instance has a parent, its own
 * references are not read.
 */
package garteto.ads;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class ChainedRemoteCallback
  implements IntEventListener, CleanupListener, Scheduler
{
  public final AtomicReference<IRemoteStatusListener> remoteCallbackRef = new AtomicReference<>();
  public final AtomicReference<RemoteCallback2> listenerRef = new AtomicReference<>();
  public final AtomicReference<CleanupListener> remoteRef = new AtomicReference<>();
  public ChainedRemoteCallback parent = null;
  public final ServiceHandle service;
  
  /**
   * The parent starts as null, so a new instance is its own root until setParent is called.
   */
  public ChainedRemoteCallback(ServiceHandle paramServiceHandle)
  {
    this.service = paramServiceHandle;
  }
  
  @Override
  public final void onCleanup()
  {
    ChainedRemoteCallback localObject = this;
    while (localObject.parent != null) {
      localObject = localObject.parent;
    }
    AdLog.notifyListeners(localObject.remoteRef, CleanupListener::onCleanup);
  }
  
  @Override
  public final void onEvent(int paramInt)
  {
    ChainedRemoteCallback localObject = this;
    while (localObject.parent != null) {
      localObject = localObject.parent;
    }
    IRemoteStatusListener localListener = localObject.remoteCallbackRef.get();
    if (localListener == null) {
      return;
    }
    // A RemoteException from the listener is logged and swallowed, and no exception reaches the
    // caller; with no listener set, the event is dropped.
    try
    {
      localListener.onCode(paramInt);
      return;
    }
    catch (RemoteException localRemoteException)
    {
      AdLog.error("#007 Could not call remote method.", localRemoteException);
    }
  }
  
  @Override
  public final void setParent(Scheduler paramScheduler)
  {
    // Any Scheduler other than a ChainedRemoteCallback fails this cast with ClassCastException.
    this.parent = ((ChainedRemoteCallback)paramScheduler);
  }
}
