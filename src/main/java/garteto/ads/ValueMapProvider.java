package garteto.ads;

import java.util.Map;

/** Factory for {@link ValueMapResult}. */
public final class ValueMapProvider implements Provider4 {
  public final InstanceProvider<RequestLoader> configProvider;
  public final InstanceProvider<Map<ValueKey, TriStatePingbackHelper>> mapProvider;

  public ValueMapProvider(
      InstanceProvider<RequestLoader> configProvider,
      InstanceProvider<Map<ValueKey, TriStatePingbackHelper>> mapProvider) {
    this.configProvider = configProvider;
    this.mapProvider = mapProvider;
  }

  /**
   * Resolves both providers on every call, so each get() returns a new ValueMapResult.
   */
  @Override public final Object get() {
    return new ValueMapResult(
        configProvider.get(),
        mapProvider.get()
        );
  }
}
