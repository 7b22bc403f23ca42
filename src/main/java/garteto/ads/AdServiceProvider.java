/*
 * Builds a new OmidSession on every get() call from four injected providers. Each provider is
 * asked once per call and nothing is cached, so two get() calls give two separate sessions.
 */
package garteto.ads;

import android.content.Context;

public final class AdServiceProvider implements Provider {
   public final Provider<Context> contextProvider;
   public final Provider<ViewTracker> eventProvider;
   public final Provider<AdSessionController> networkProvider;
   public final Provider<NativeAdAssets2> settingsProvider;

   /**
    * The constructor takes settings before event and network, which is a different order from the
    * fields; keep the argument order in mind when wiring this up.
    */
   public AdServiceProvider(Provider<Context> contextProvider, Provider<NativeAdAssets2> settingsProvider, Provider<ViewTracker> eventProvider, Provider<AdSessionController> networkProvider) {
      super();
      this.contextProvider = contextProvider;
      this.settingsProvider = settingsProvider;
      this.eventProvider = eventProvider;
      this.networkProvider = networkProvider;
   }

   @Override
   public final Object get() {
      // Providers are called in context, settings, event, network order, matching the OmidSession
      // parameter order.
      return new OmidSession(this.contextProvider.get(), this.settingsProvider.get(), this.eventProvider.get(), this.networkProvider.get());
   }
}
