package garteto.ads;

import java.util.Map;

/** Factory for {@link LoaderEventHandler}. */
public final class ValueMapProvider implements Provider {
  public final Provider<RequestLoader> configProvider;
  public final Provider<Map<ComponentKey, TripleHolder>> mapProvider;

  public ValueMapProvider(
      Provider<RequestLoader> configProvider,
      Provider<Map<ComponentKey, TripleHolder>> mapProvider) {
    this.configProvider = configProvider;
    this.mapProvider = mapProvider;
  }

  /**
   * Resolves both providers on every call, so each get() returns a new LoaderEventHandler.
   */
  @Override public final Object get() {
    return new LoaderEventHandler(
        configProvider.get(),
        mapProvider.get()
        );
  }
}
