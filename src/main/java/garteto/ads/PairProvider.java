package garteto.ads;

public final class PairProvider
  implements Provider
{
  public final Lazy<ConcurrentParamMap> firstProvider;
  public final Lazy<AdRequestSender> secondProvider;
  
  public PairProvider(Lazy<ConcurrentParamMap> paramLazy, Lazy<AdRequestSender> paramLazy1)
  {
    this.firstProvider = paramLazy;
    this.secondProvider = paramLazy1;
  }
  
  @Override
  public final Object get()
  {
    return new PairHolder(this.firstProvider.get(), this.secondProvider.get());
  }
}
