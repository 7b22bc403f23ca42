/*
 * Assembles an ActiveViewUpdater2 from four injected providers. The context and client info are
 * first combined into a ContextBundle2, which is then passed with the executor and app settings to
 * the updater. Each get pulls from all four providers again and returns a new updater, so reuse
 * depends on whatever wraps this provider.
 */
package garteto.ads;

import android.content.Context;

import java.util.concurrent.Executor;

import garteto.settings.AppSettings;

public final class AdLoaderProvider4 implements Provider {
   public final Provider<Context> contextProvider;
   public final Provider<ClientInfo> clientInfoProvider;
   public final Provider<AppSettings> settingsProvider;
   public final Provider<Executor> executorProvider;

   public AdLoaderProvider4(Provider<ClientInfo> clientInfoProvider, Provider<Executor> executorProvider, Provider<Context> contextProvider, Provider<AppSettings> settingsProvider) {
      this.clientInfoProvider = clientInfoProvider;
      this.executorProvider = executorProvider;
      this.contextProvider = contextProvider;
      this.settingsProvider = settingsProvider;
   }

   @Override
   public final Object get() {
      // All four values are fetched before anything is built, so a provider that throws stops the
      // call before construction.
      ClientInfo clientInfo = this.clientInfoProvider.get();
      Executor executor = this.executorProvider.get();
      Context context = this.contextProvider.get();
      AppSettings settings = this.settingsProvider.get();
      ContextBundle2 bundle = new ContextBundle2(context, clientInfo);
      ActiveViewUpdater2 updater = new ActiveViewUpdater2(executor, bundle, settings);
      AdLog.checkNotNull(updater, "Cannot return null from a non-@Nullable @Provides method");
      return updater;
   }
}
