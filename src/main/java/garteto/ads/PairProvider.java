/*
 * Provider that on each get resolves both wrapped providers, first then second, and pairs the
 * results in a new PairHolder.
 */
package garteto.ads;

public final class PairProvider
  implements Provider
{
  public final Provider<ConcurrentParamMap> firstProvider;
  public final Provider<AdRequestSender> secondProvider;
  
  public PairProvider(Provider<ConcurrentParamMap> paramLazy, Provider<AdRequestSender> paramLazy1)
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
