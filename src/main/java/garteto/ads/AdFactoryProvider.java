package garteto.ads;

import android.content.Context;

/**
 * Creates a new AdFactory on each get() call from the three bound inputs. Nothing is cached here.
 */
public final class AdFactoryProvider
  implements BindingFactory
{
  public final BindingSource<Context> contextProvider;
  public final BindingSource<AdConfig> adConfigProvider;
  public final BindingSource<ConfigLoader> configLoaderProvider;
  
  public AdFactoryProvider(BindingSource<Context> paramSource, BindingSource<AdConfig> paramSource1, BindingSource<ConfigLoader> paramSource2)
  {
    this.contextProvider = paramSource;
    this.adConfigProvider = paramSource1;
    this.configLoaderProvider = paramSource2;
  }
  
  @Override
  public final Object get()
  {
    return new AdFactory(this.contextProvider.get(), this.adConfigProvider.get(), this.configLoaderProvider.get());
  }
}
