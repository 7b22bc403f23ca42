package garteto.ads;

import garteto.core.ServiceSource;

public final class ServiceConfig {
  public ServiceConfig(ServiceSource source, String name, int value) {}
}
