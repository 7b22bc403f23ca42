/*
 * Creates a new DeviceInfoSource on each get, combining an executor, an Android context and SDK
 * version info obtained from three providers at call time.
 */
package garteto.ads;

import android.content.Context;

public final class DeviceInfoSourceFactory implements Provider {
  public final Provider<ListeningExecutorService> executorProvider;
  public final Provider<Context> contextProvider;
  public final Provider<SdkVersionInfo> versionInfoProvider;

  public DeviceInfoSourceFactory(
      Provider<ListeningExecutorService> executorProvider,
      Provider<Context> contextProvider,
      Provider<SdkVersionInfo> versionInfoProvider) {
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
    this.versionInfoProvider = versionInfoProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates these arguments left to right, so each get queries the executor, context and
    // version providers in that order.
    return new DeviceInfoSource(executorProvider.get(), contextProvider.get(), versionInfoProvider.get());
  }
}
