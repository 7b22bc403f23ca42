/*
 * Tracks one ad web view. After an eligible ad loads, it asks the shared adsBridge for a session
 * object, registers the ad view with it, stores it on the web view and signals display. While that
 * session exists, an overlay opening sends onSdkImpression to the web view. An overlay closing
 * clears the session, so later openings send nothing until another load succeeds.
 */
package garteto.ads;

import android.content.Context;

import java.util.HashMap;

import garteto.core.ServiceLocator;
import garteto.wrapper.ObjectWrapper;
import garteto.overlay.OverlayListener;

public final class SdkSessionTracker implements OverlayListener, AdLoadedListener {
   public final AdConfig adConfig;
   public final int adType;
   public final AdWebView adView;
   public final VersionInfo adSize;
   public final Context context;
   public ObjectWrapper session;

   public SdkSessionTracker(Context context, AdWebView adView, AdConfig adConfig, VersionInfo adSize, int adType) {
      this.context = context;
      this.adView = adView;
      this.adConfig = adConfig;
      this.adSize = adSize;
      this.adType = adType;
   }

   @Override
   public final void onOverlayClosed() {
      this.session = null;
   }

   @Override
   public final void onOverlayOpened() {
      if(this.session != null && this.adView != null) {
         this.adView.dispatchEvent("onSdkImpression", new HashMap<>());
      }

   }

   @Override
   public final void onPause() {
   }

   @Override
   public final void onResume() {
   }

   @Override
   public final void onAdLoaded() {
      // Continues only when adType is 7 or 3, sdkEnabled is true, a web view exists and
      // adsBridge.tryInitialize succeeds; otherwise session keeps its current value.
      if(this.adType != 7 && this.adType != 3 || !this.adConfig.sdkEnabled || this.adView == null || !ServiceLocator.instance.adsBridge.tryInitialize(this.context)) {
         return;
      }

      int majorVersion = this.adSize.majorVersion;
      int minorVersion = this.adSize.minorVersion;
      // Builds major.minor text, for example 4 and 2 give 4.2; 23 is only the builder's starting
      // capacity.
      StringBuilder builder = new StringBuilder(23);
      builder.append(majorVersion);
      builder.append(".");
      builder.append(minorVersion);
      String version = builder.toString();
      // A media_type of 0 gives null. Any other value gives the javascript string, and so does a
      // missing key, since optInt then returns -1.
      String mediaType = this.adConfig.config.optInt("media_type", -1) == 0?null:"javascript";
      this.session = ServiceLocator.instance.adsBridge.getQuerySignals(version, this.adView.getWebView(), "", "javascript", mediaType, "Google");
      // With a null session nothing is registered. The view is registered, stored and marked
      // displayed only when getView is non-null, yet session is kept either way.
      if(this.session != null) {
         if(this.adView.getView() != null) {
            ServiceLocator.instance.adsBridge.registerAdView(this.session, this.adView.getView());
            this.adView.setAdSettings(this.session);
            ServiceLocator.instance.adsBridge.notifyDisplayed(this.session);
         }

      }
   }
}
