/*
 * Returns the adapter taken from the wrapped provider on each get call. It passes the adapter
 * through AdLog.checkNotNull before returning it, with the message used for non-nullable provides
 * methods.
 */
package garteto.ads;

/**
 * Provides the {@link BannerAdAdapter} supplied by a {@link Lazy}.
 */
public final class BannerAdAdapterProvider implements Provider {
  public final ViewContext screenHost;
  public final Provider<BannerAdAdapter> adapterProvider;

  public BannerAdAdapterProvider(ViewContext screenHost, Provider<BannerAdAdapter> adapterProvider) {
    this.screenHost = screenHost;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public Object get() {
    BannerAdAdapter adapter = adapterProvider.get();
    AdLog.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
    return adapter;
  }
}
