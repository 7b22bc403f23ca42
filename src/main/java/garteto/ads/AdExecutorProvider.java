/*
 * On every get, builds a new ExecutorTask that pairs a listener and an executor, each drawn fresh
 * from its provider.
 */
package garteto.ads;

import java.util.concurrent.Executor;

public final class AdExecutorProvider implements Provider {
   public final Provider<AdEventListener> adProvider;
   public final Provider<Executor> executorProvider;

   public AdExecutorProvider(BaseRequest request, Provider<AdEventListener> adProvider, Provider<Executor> executorProvider) {
      this.adProvider = adProvider;
      this.executorProvider = executorProvider;
   }

   @Override
   public final Object get() {
      AdEventListener listener = this.adProvider.get();
      Executor executor = this.executorProvider.get();
      ExecutorTask task = new ExecutorTask<>(listener, executor);
      // The task was just constructed with new, so this check cannot fail here; it only states the
      // provider contract.
      AdLog.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
      return task;
   }
}
