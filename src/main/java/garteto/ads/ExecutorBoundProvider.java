/*
 * Provider that pairs the network client from one provider with the executor from another in a new
 * ExecutorTask on every get. The task is checked with AdLog.checkNotNull before it is returned.
 */
package garteto.ads;

import java.util.concurrent.Executor;

public final class ExecutorBoundProvider implements Provider {
   public final Provider<NetworkClient> loaderProvider;
   public final Provider<Executor> executorProvider;


   public ExecutorBoundProvider(Provider<NetworkClient> loaderProvider, Provider<Executor> executorProvider) {
      this.loaderProvider = loaderProvider;
      this.executorProvider = executorProvider;
   }

   @Override
   public final Object get() {
      NetworkClient loader = (NetworkClient)this.loaderProvider.get();
      Object executor = this.executorProvider.get();
      // The executor is obtained untyped and cast here, so a provider that yields a non-Executor
      // fails with ClassCastException at this line.
      ExecutorTask task = new ExecutorTask<NetworkClient>(loader, (Executor)executor);
      AdLog.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
      return (ExecutorTask)task;
   }
}
