package garteto.ads;

import garteto.core.ServiceLocator;

/**
 * Converter that finishes setting up a web view and returns the session's request context. It
 * shows the ad first when the config asks for auto-show, then resets the web view's state, and
 * hands it to the platform's NetworkHelper only when the WEB_VIEW_TRACKING config flag is on. The
 * input is ignored, and the controller argument is not stored.
 */
public final class ShutdownAction implements Converter {
   public final AdWebView task;
   public final AdConfig config;
   public final AdSessionBase result;


   public ShutdownAction(RewardEnvironment controller, AdWebView task, AdConfig config, AdSessionBase result) {
      this.task = task;
      this.config = config;
      this.result = result;
   }

   @Override
   public final Object convert(Object input) {
      AdWebView webView = this.task;
      AdConfig adConfig = this.config;
      AdSessionBase session = this.result;
      boolean autoShow = adConfig.autoShow;
      if(autoShow) {
         webView.showAd();
      }

      webView.resetState();
      ConfigKey<Boolean> key = ConfigKeys.WEB_VIEW_TRACKING;
      // The platform object is cast to NetworkHelper, so a different platform type fails here with
      // ClassCastException.
      if(AdsComponents.INSTANCE.analytics.getValue(key).booleanValue()) {
         ((NetworkHelper) ServiceLocator.instance.platform).trackWebView(webView);
      }

      return session.createRequestContext();
   }
}
