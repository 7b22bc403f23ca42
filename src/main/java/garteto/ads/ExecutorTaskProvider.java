/*
 * Builds a new ExecutorTask on each get call from the current values of the scheduler and executor
 * providers. The task is checked with AdLog.checkNotNull before it is returned.
 */
package garteto.ads;

import java.util.concurrent.Executor;

/**
 * Provides an {@link ExecutorTask} built from a {@link OnceRunner} and an {@link Executor}.
 */
public final class ExecutorTaskProvider implements Provider {
  public final Provider<OnceRunner> schedulerProvider;
  public final Provider<Executor> executorProvider;

  public ExecutorTaskProvider(Provider<OnceRunner> schedulerProvider, Provider<Executor> executorProvider) {
    this.schedulerProvider = schedulerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public Object get() {
    // Both providers are queried on every call, so each task receives whatever instances they
    // supply at that moment.
    OnceRunner scheduler = schedulerProvider.get();
    Executor executor = executorProvider.get();
    ExecutorTask task = new ExecutorTask<>(scheduler, executor);
    AdLog.checkNotNull(task, "Cannot return null from a non-@Nullable @Provides method");
    return (ExecutorTask) task;
  }
}
