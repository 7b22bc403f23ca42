/*
 * Builds a new AdFactory on every get() call from the context, ad config and config loader that
 * the three injected providers return at that moment.
 */
package garteto.ads;

import android.content.Context;

public final class AdFactoryProvider
  implements Provider
{
  public final Provider<Context> contextProvider;
  public final Provider<AdConfig> adConfigProvider;
  public final Provider<ConfigLoader> configLoaderProvider;
  
  public AdFactoryProvider(Provider<Context> paramSource, Provider<AdConfig> paramSource1, Provider<ConfigLoader> paramSource2)
  {
    this.contextProvider = paramSource;
    this.adConfigProvider = paramSource1;
    this.configLoaderProvider = paramSource2;
  }
  
  @Override
  public final Object get()
  {
    // The providers are queried again on each call, and nothing is cached here.
    return new AdFactory(this.contextProvider.get(), this.adConfigProvider.get(), this.configLoaderProvider.get());
  }
}
