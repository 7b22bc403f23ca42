/*
 * Provider that, on each get, fetches the current listener set from the wrapped provider and
 * returns a new AdEventDispatcher built on that set.
 */
package garteto.ads;

import java.util.Set;

public final class ListenerSetProvider2 implements Provider {
   public final Provider<Set<ExecutorTask<AdSetEntry>>> provider;

   public ListenerSetProvider2(Provider<Set<ExecutorTask<AdSetEntry>>> provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      Set<ExecutorTask<AdSetEntry>> listeners = this.provider.get();
      return new AdEventDispatcher(listeners);
   }
}
