/*
 * Builds a new AppInfoSource on each get call, asking the two injected providers for an executor
 * and a context every time; nothing is cached here.
 */
package garteto.ads;

import android.content.Context;

public final class AppInfoSourceFactory implements Provider {
  public final Provider<ListeningExecutorService> executorProvider;
  public final Provider<Context> contextProvider;

  public AppInfoSourceFactory(
      Provider<ListeningExecutorService> executorProvider, Provider<Context> contextProvider) {
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new AppInfoSource(executorProvider.get(), contextProvider.get());
  }
}
