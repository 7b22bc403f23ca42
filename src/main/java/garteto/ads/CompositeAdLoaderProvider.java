/*
 * Assembles a composite ad loader from three injected suppliers: get reads the rewarded loader,
 * the config and the string pair once per call and passes them to a new composite loader, so each
 * call yields a separate instance.
 */
package garteto.ads;

public final class CompositeAdLoaderProvider implements Provider {
  public final Provider<RewardedAdLoader> loaderSupplier;
  
  public final Provider<AdLoaderConfig> configSupplier;
  
  public final Provider<StringPair> stringPairSupplier;
  
  public CompositeAdLoaderProvider(Provider<RewardedAdLoader> loaderSupplier, Provider<AdLoaderConfig> configSupplier, Provider<StringPair> stringPairSupplier) {
    this.loaderSupplier = loaderSupplier;
    this.configSupplier = configSupplier;
    this.stringPairSupplier = stringPairSupplier;
  }
  
  @Override
  public final Object get() {
    RewardedAdLoader rewardedAdLoader = this.loaderSupplier.get();
    AdLoaderConfig config = this.configSupplier.get();
    StringPair stringPair = this.stringPairSupplier.get();
    return new CompositeAdLoader(rewardedAdLoader, config, stringPair);
  }
}
