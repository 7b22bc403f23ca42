package garteto.ads;

public final class SessionProvider3
  implements Provider
{
  public final Lazy<String> nameProvider;
  public final Lazy<AdSessionController> configProvider;
  public final Lazy<NativeAdAssets2> keyProvider;
  
  public SessionProvider3(Lazy<String> paramLazy, Lazy<AdSessionController> paramLazy1, Lazy<NativeAdAssets2> paramLazy2)
  {
    this.nameProvider = paramLazy;
    this.configProvider = paramLazy1;
    this.keyProvider = paramLazy2;
  }
  
  @Override
  public final Object get()
  {
    return new RemoteDelegate(this.nameProvider.get(), this.configProvider.get(), this.keyProvider.get());
  }
}
