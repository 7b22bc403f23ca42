package garteto.ads;

import android.content.Context;

/**
 * Each get() returns a new AppInfoSource, querying the executor first, then the context.
 */
public final class AppInfoSourceFactory implements InstanceFactory {
  public final InstanceSource<FutureExecutor> executorProvider;
  public final InstanceSource<Context> contextProvider;

  public AppInfoSourceFactory(
      InstanceSource<FutureExecutor> executorProvider, InstanceSource<Context> contextProvider) {
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new AppInfoSource(executorProvider.get(), contextProvider.get());
  }
}
