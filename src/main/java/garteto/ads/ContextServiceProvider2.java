package garteto.ads;

import android.content.Context;

/**
 * Provider that builds a new ResponseSource on every get. It combines a context, loader callbacks,
 * a load callback and a renderer, each taken from its own inner provider. No result is cached, so
 * two calls give two separate ResponseSource objects built from whatever the inner providers
 * return at that time.
 */
public final class ContextServiceProvider2 implements Provider {
   public final Provider<Context> contextProvider;
   public final Provider<AdLoaderCallbacks> settingsProvider;
   public final Provider<AdLoadCallback> taskProvider;
   public final Provider<AdRenderer> configProvider;


   public ContextServiceProvider2(Provider<Context> contextProvider, Provider<AdLoaderCallbacks> settingsProvider, Provider<AdLoadCallback> taskProvider, Provider<AdRenderer> configProvider) {
      this.contextProvider = contextProvider;
      this.settingsProvider = settingsProvider;
      this.taskProvider = taskProvider;
      this.configProvider = configProvider;
   }

   @Override
   public final Object get() {
      // The four dependencies are fetched in constructor order and passed to ResponseSource in
      // that same order.
      Context context = (Context)this.contextProvider.get();
      AdLoaderCallbacks settings = (AdLoaderCallbacks)this.settingsProvider.get();
      AdLoadCallback callback = (AdLoadCallback)this.taskProvider.get();
      AdRenderer renderer = (AdRenderer)this.configProvider.get();
      return new ResponseSource(context, settings, callback, renderer);
   }
}
