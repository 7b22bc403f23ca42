package garteto.ads;

import java.util.Map;

/** Factory for {@link ValueMapResult}. */
public final class ValueMapProvider implements Provider {
  public final Provider<RequestLoader> configProvider;
  public final Provider<Map<ComponentKey, TriStatePingbackHelper>> mapProvider;

  public ValueMapProvider(
      Provider<RequestLoader> configProvider,
      Provider<Map<ComponentKey, TriStatePingbackHelper>> mapProvider) {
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
