package garteto.ads;

import garteto.settings.AppSettings;

/**
 * Builds a new SignalsSource on every get() call.
 */
public final class AdRequestProvider2
  implements Provider
{
  public final Provider<AppSettings> appProvider;
  public final Provider<AdLoadCallback> adUnitProvider;
  public final Provider<AdConfigStore> configProvider;
  
  /**
   * The constructor takes its arguments in a different order from the fields: the second is the
   * config store, the third is the load callback.
   */
  public AdRequestProvider2(Provider<AppSettings> paramSource, Provider<AdConfigStore> paramSource1, Provider<AdLoadCallback> paramSource2)
  {
    this.appProvider = paramSource;
    this.configProvider = paramSource1;
    this.adUnitProvider = paramSource2;
  }
  
  @Override
  public final Object get()
  {
    AppSettings localAppSettings = this.appProvider.get();
    AdConfigStore localAdConfigStore = this.configProvider.get();
    String localAdUnitId = this.adUnitProvider.get().adUnitId;
    // The request comes from the config store's own provider, not from a separate binding.
    SignalsSource localObject = new SignalsSource(localAppSettings, localAdConfigStore, localAdConfigStore.requestProvider.get(), localAdUnitId);
    AdLog.checkNotNull(localObject, "Cannot return null from a non-@Nullable @Provides method");
    return localObject;
  }
}
