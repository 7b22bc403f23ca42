package garteto.ads;

public final class WrappedSourceFactory implements DependencyFactory {
  public final Dependency<AdConfig> sourceProvider;

  public WrappedSourceFactory(Dependency<AdConfig> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final Object get() {
    AdConfig config = this.sourceProvider.get();
    return new VisibilityChecker(config);
  }
}
