package garteto.ads;

import android.content.Context;

/**
 * Builds a new DeviceInfoSource on every get(); nothing is cached between calls.
 */
public final class DeviceInfoSourceFactory implements InstanceFactory {
  public final InstanceSource<FutureExecutor> executorProvider;
  public final InstanceSource<Context> contextProvider;
  public final InstanceSource<SdkVersionInfo> versionInfoProvider;

  public DeviceInfoSourceFactory(
      InstanceSource<FutureExecutor> executorProvider,
      InstanceSource<Context> contextProvider,
      InstanceSource<SdkVersionInfo> versionInfoProvider) {
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
    this.versionInfoProvider = versionInfoProvider;
  }

  @Override
  public final Object get() {
    // Providers are queried in order: executor, context, then version info.
    return new DeviceInfoSource(executorProvider.get(), contextProvider.get(), versionInfoProvider.get());
  }
}
