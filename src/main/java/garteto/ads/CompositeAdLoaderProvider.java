package garteto.ads;

public final class CompositeAdLoaderProvider implements Provider {
  public final Lazy<RewardedAdLoader> loaderSupplier;
  
  public final Lazy<AdLoaderConfig> configSupplier;
  
  public final Lazy<StringPair> stringPairSupplier;
  
  public CompositeAdLoaderProvider(Lazy<RewardedAdLoader> loaderSupplier, Lazy<AdLoaderConfig> configSupplier, Lazy<StringPair> stringPairSupplier) {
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
