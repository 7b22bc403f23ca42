/*
 * Provider that, on each get, takes a RendererListener and an Executor from its two providers and
 * wraps them in a new ExecutorTask.
 */
package garteto.ads;

import java.util.concurrent.Executor;

public final class ExecutorProvider5 implements Provider {
    public final Provider<RendererListener> adProvider;
    public final Provider<Executor> executorProvider;

    public ExecutorProvider5(Provider<RendererListener> adProvider,
        Provider<Executor> executorProvider) {
      this.adProvider = adProvider;
      this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
      RendererListener ad = this.adProvider.get();
      Executor executor = this.executorProvider.get();
      ExecutorTask task = new ExecutorTask<>(ad, executor);
      // A freshly constructed object is never null, so this check always passes here.
      AdLog.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
      return task;
    }
  }
