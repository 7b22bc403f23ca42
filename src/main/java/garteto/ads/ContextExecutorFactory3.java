package garteto.ads;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextExecutorFactory3 implements Provider {

  public final Provider<Context> contextProvider;
  public final Provider<SessionConfig> settingsProvider;
  public final Provider<Executor> executorProvider;

  public ContextExecutorFactory3(
      Provider<Context> contextProvider,
      Provider<SessionConfig> settingsProvider,
      Provider<Executor> executorProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Builds a new NativeAdapterLoader on every call and asks all three providers each time; nothing is
   * cached.
   */
  @Override
  public final Object get() {
    return new NativeAdapterLoader(contextProvider.get(), settingsProvider.get(), executorProvider.get());
  }
}
