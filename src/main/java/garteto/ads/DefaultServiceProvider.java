package garteto.ads;

import garteto.base.BaseService;
import garteto.base.DefaultService;

public final class DefaultServiceProvider implements Provider {
  public DefaultServiceProvider(ServiceModule module) {}
  
  @Override
  public final Object get() {
    DefaultService service = DefaultService.INSTANCE;
    AdLog.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseService)service;
  }
}
