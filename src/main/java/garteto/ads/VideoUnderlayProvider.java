/*
 * Provides a new AdVideoUnderlayImpl built from the ads service that serviceProvider returns,
 * asking the provider again on each get call.
 */
package garteto.ads;

/** Factory for {@link AdVideoUnderlayImpl}. */
public final class VideoUnderlayProvider implements Provider {

  public final Provider<AdsService> serviceProvider;

  public VideoUnderlayProvider(
      Provider<AdsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final Object get() {
    return new AdVideoUnderlayImpl(serviceProvider.get());
  }
}
