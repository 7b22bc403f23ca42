package garteto.ads;

import android.content.Context;

public final class ContextProvider implements Provider {
  public final AdLoader4 module;
  public final Provider<Context> contextProvider;

  public ContextProvider(AdLoader4 module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    AdLoader4 module = this.module;
    // The provided context is fetched even when it is then discarded.
    Context context = contextProvider.get();
    // Without a configuration the loader's own context is used instead of the provided one.
    if (module.configuration == null) {
      context = module.context;
    }
    // Throws if the chosen context, from either source, is null.
    AdLog.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }
}
