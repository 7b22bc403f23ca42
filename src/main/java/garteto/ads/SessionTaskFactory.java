package garteto.ads;

import android.os.Bundle;

/**
 * Factory that loads an interstitial ad by building a fresh component graph for each loadAd call.
 * It puts the callback and extras into the shared builder state, builds an AdLoader4 from it, and
 * checks the media listener, loader and connector as builder requirements. It then builds an
 * InterstitialAdComponent with new module instances and asks its ad loader to start the load. A
 * null dependency, media listener or connector stops the load with a NullPointerException.
 */
public final class SessionTaskFactory extends BaseAdFactory<InterstitialAd> {
   public final ComponentBase dependency;
   public final AdLoader4.AdBuilderState bundleSource;
   public final Connector presenter;
   public final MediaListener request;


   public SessionTaskFactory(ComponentBase dependency, AdLoader4.AdBuilderState bundleSource, Connector presenter, MediaListener request) {
      this.dependency = dependency;
      this.bundleSource = bundleSource;
      this.presenter = presenter;
      this.request = request;
   }

   @Override
   public final ListenableFuture<InterstitialAd> loadAd(AdLoadCallback callback, Bundle extras) {
      AppComponent2 component = (AppComponent2)this.dependency;
      if(component == null) {
         throw null;
      }

      AdLoader4.AdBuilderState builder = this.bundleSource;
      // The builder state is shared and written in place, so two overlapping loads on one factory
      // can overwrite each other's callback and extras before build runs.
      builder.loadCallback = callback;
      builder.extras = extras;
      AdLoader4 loader = builder.build();
      MediaListener mediaListener = this.request;
      if(mediaListener == null) {
         throw null;
      }

      Connector connector = this.presenter;
      if(connector == null) {
         throw null;
      }

      AdLog.checkBuilderRequirement(mediaListener, MediaListener.class);
      AdLog.checkBuilderRequirement(loader, AdLoader4.class);
      AdLog.checkBuilderRequirement(connector, Connector.class);
      // New module objects are made for every load, so no module state carries over from one load
      // to the next.
      return new InterstitialAdComponent(component, new ListenerModule(), new ReportingModule(), new NetworkModule(), new RenderingModule(), mediaListener, loader, new TrackingModule(), connector, null, null, null, null).createAdLoader().loadAd();
   }
}
