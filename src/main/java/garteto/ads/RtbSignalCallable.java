/*
 * call() creates the named adapter through the registry's creator and stores it in adapters under
 * its name. It then reads the adapter back and initializes it with the context, ad format, extras,
 * first ad config bundle and ad size. The returned future is completed by an RtbSignalCallback
 * built around it, so the signals arrive after initialize returns.
 */
package garteto.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

import garteto.wrapper.AdSessionHandles;

import org.json.JSONObject;

/**
 * Obtains bid signals from a single RTB adapter. The adapter is named by adapterName and created
 * through the adapter registry of its RtbAdapterContext.
 */
public final class RtbSignalCallable
  implements AsyncCallable
{
  public final String adapterName;
  public final List adConfigs;
  public final Bundle extras;
  public final RtbAdapterContext manager;
  
  public RtbSignalCallable(RtbAdapterContext paramSignalProvider, String paramString, List paramList, Bundle paramBundle)
  {
    this.manager = paramSignalProvider;
    this.adapterName = paramString;
    this.adConfigs = paramList;
    this.extras = paramBundle;
  }
  
  @Override
  public final ListenableFuture call()
  {
    try
    {
      RtbAdapterContext localSignalProvider = this.manager;
      SettableFutureWrapper<JSONObject> localFuture = new SettableFutureWrapper<>();
      AdapterRegistry localAdapterRegistry = localSignalProvider.adapterRegistry;
      try
      {
        RewardedAdProxy2 localCreatedAdapter = localAdapterRegistry.creatorSource.getCreator().createRtbAdapter(this.adapterName);
        localAdapterRegistry.adapters.put(this.adapterName, localCreatedAdapter);
      }
      catch (RemoteException localRemoteException)
      {
        AdLog.warn("Couldn't create RTB adapter : ", localRemoteException);
      }
      RewardedAdProxy2 localRtbAdapter = localSignalProvider.adapterRegistry.getAdapter(this.adapterName);
      if (localRtbAdapter == null) {
        throw new NullPointerException();
      }
      RtbSignalCallback localCallback = new RtbSignalCallback(this.adapterName, localRtbAdapter, localFuture);
      Context localContext = localSignalProvider.context;
      // adConfigs must hold at least one element, and the first must be a Bundle; any later
      // elements are not passed, and an empty list throws IndexOutOfBoundsException.
      localRtbAdapter.initialize(new AdSessionHandles<>(localContext), localSignalProvider.adFormat, this.extras, (Bundle)this.adConfigs.get(0), localSignalProvider.requestConfig.adSize, localCallback);
      return localFuture;
    }
    catch (Throwable localThrowable)
    {
      // Anything thrown above, including the NullPointerException for a missing adapter, leaves
      // unchanged through sneakyThrow.
      throw sneakyThrow(localThrowable);
    }
  }
  
  // Rethrows checked exceptions from the adapter call without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T
  {
    // The cast to T is erased at runtime, so the original throwable is thrown as is; the
    // RuntimeException return type only lets callers write throw.
    throw (T)paramThrowable;
  }
}
