/*
 * Provider that wraps the current AdConfig from its source provider in a new VisibilityChecker, so
 * each get call yields a distinct checker.
 */
package garteto.ads;

public final class WrappedSourceFactory implements Provider {
  public final Provider<AdConfig> sourceProvider;

  public WrappedSourceFactory(Provider<AdConfig> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final Object get() {
    AdConfig config = this.sourceProvider.get();
    return new VisibilityChecker(config);
  }
}
