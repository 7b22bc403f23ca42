/*
 * Provider that asks EnabledSetUtil.singletonIfEnabled for a set built from a resolved provider
 * and an executor, then checks the result against null before returning it.
 */
package garteto.ads;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SetProvider8
  implements Provider
{
  public final Provider<Provider> valuesProvider;
  public final Provider<Executor> executorProvider;
  
  public SetProvider8(EnabledSetUtil paramEnabledSetUtil, Provider<Provider> paramLazy, Provider<Executor> paramLazy1)
  {
    this.valuesProvider = paramLazy;
    this.executorProvider = paramLazy1;
  }
  
  @Override
  public final Object get()
  {
    // valuesProvider yields a Provider, and that provider is passed on as it is, without being
    // resolved here.
    Set localSet = EnabledSetUtil.singletonIfEnabled((Provider)this.valuesProvider.get(), (Executor)this.executorProvider.get());
    AdLog.checkNotNull(localSet, "Cannot return null from a non-@Nullable @Provides method");
    return localSet;
  }
}
