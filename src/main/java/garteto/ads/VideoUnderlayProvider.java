package garteto.ads;

/** Factory for {@link AdVideoUnderlayImpl}. */
public final class VideoUnderlayProvider implements Provider4 {

  public final InstanceProvider<AdsService> serviceProvider;

  public VideoUnderlayProvider(
      InstanceProvider<AdsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final Object get() {
    // Every call builds a new AdVideoUnderlayImpl from a newly resolved service.
    return new AdVideoUnderlayImpl(serviceProvider.get());
  }
}
