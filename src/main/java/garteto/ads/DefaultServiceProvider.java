/*
 * Provides the default app settings singleton typed as app settings; the constructor ignores its
 * module, and a null singleton is rejected before returning.
 */
package garteto.ads;

import garteto.settings.AppSettings;
import garteto.settings.DefaultAppSettings;

public final class DefaultServiceProvider implements Provider {
  public DefaultServiceProvider(ServiceModule module) {}
  
  @Override
  public final Object get() {
    DefaultAppSettings service = DefaultAppSettings.INSTANCE;
    AdLog.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return (AppSettings)service;
  }
}
