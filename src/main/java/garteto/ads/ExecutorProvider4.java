/*
 * Provider that pairs the ServiceSource from one provider with the executor from another in a new
 * ExecutorTask on every get. The module argument is not stored. The task passes through
 * AdLog.checkNotNull before it is returned.
 */
package garteto.ads;

import java.util.concurrent.Executor;

public final class ExecutorProvider4 implements Provider {
   public final Provider<ServiceSource> listenerProvider;
   public final Provider<Executor> executorProvider;


   public ExecutorProvider4(ViewContext module, Provider<ServiceSource> listenerProvider, Provider<Executor> executorProvider) {
      this.listenerProvider = listenerProvider;
      this.executorProvider = executorProvider;
   }

   @Override
   public final Object get() {
      ServiceSource eventListener = (ServiceSource)this.listenerProvider.get();
      Object executor = this.executorProvider.get();
      ExecutorTask task = new ExecutorTask<ServiceSource>(eventListener, (Executor)executor);
      AdLog.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
      return (ExecutorTask)task;
   }
}
