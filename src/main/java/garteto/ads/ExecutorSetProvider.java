/*
 * Provides the set that EnabledSetUtil.singletonIfEnabled returns for the executor config and
 * executor, resolving both providers again on each get call.
 */
package garteto.ads;

import java.util.Set;
import java.util.concurrent.Executor;

/** Factory for the set produced by {@link EnabledSetUtil}. */
public final class ExecutorSetProvider implements Provider {
  public final Provider<ExecutorConfig> configProvider;
  public final Provider<Executor> executorProvider;

  public ExecutorSetProvider(
      EnabledSetUtil moduleInstance,
      Provider<ExecutorConfig> configProvider,
      Provider<Executor> executorProvider) {
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    final Set returnValue =
        EnabledSetUtil.singletonIfEnabled(configProvider.get(), executorProvider.get());
    // The result goes through AdLog.requireNonNull with a message stating that null may not be
    // returned.
    AdLog.requireNonNull(returnValue,
          "Cannot return null from a non-@Nullable @Provides method");
    return returnValue;
  }
}
