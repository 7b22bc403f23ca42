/*
 * Provider that builds a new RemoteSignalsClientTask on every get, resolving the context from its
 * provider at that moment.
 */
package garteto.ads;

import android.content.Context;

public final class ContextProvider5
  implements Provider
{
  public final Provider<Context> contextProvider;
  
  public ContextProvider5(Provider<Context> paramLazy)
  {
    this.contextProvider = paramLazy;
  }
  
  @Override
  public final Object get()
  {
    return new RemoteSignalsClientTask((Context)this.contextProvider.get());
  }
}
