/*
 * Provider that builds a new RemoteDelegate on every get from a name, a session controller and a
 * NativeAdAssets2, each resolved from its own provider.
 */
package garteto.ads;

public final class SessionProvider3
  implements Provider
{
  public final Provider<String> nameProvider;
  public final Provider<AdSessionController> configProvider;
  public final Provider<NativeAdAssets2> keyProvider;
  
  public SessionProvider3(Provider<String> paramLazy, Provider<AdSessionController> paramLazy1, Provider<NativeAdAssets2> paramLazy2)
  {
    this.nameProvider = paramLazy;
    this.configProvider = paramLazy1;
    this.keyProvider = paramLazy2;
  }
  
  @Override
  public final Object get()
  {
    // Java evaluates arguments left to right, so the providers are queried in the order name,
    // config, key.
    return new RemoteDelegate(this.nameProvider.get(), this.configProvider.get(), this.keyProvider.get());
  }
}
