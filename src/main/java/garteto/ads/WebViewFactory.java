/*
 * Creates an ad web view in one of two ways, chosen by a flag. With the flag on, creation runs
 * through an overlay provider via AdLog.call, and any throwable is reported with the analytics
 * context and version before being rethrown. With the flag off, the view is built directly under a
 * loosened StrictMode thread policy and then given its web and chrome clients. Both paths wrap
 * failures in AdWebViewException.
 */
package garteto.ads;

import android.content.Context;
import android.os.StrictMode;

import javax.annotation.ParametersAreNonnullByDefault;

import garteto.core.ResultListener;
import garteto.core.ServiceLocator;
import garteto.core.TrackingConfig;

@ParametersAreNonnullByDefault
public final class WebViewFactory {

  public static AdWebView newWebView(
      final Context context,
      ParseState creativeType,
      String creativeId,
      boolean isRewarded,
      final boolean rewardUrlOverride,
      ExecutorHolder executorHolder,
      VersionInfo versionInfo,
      ResultListener eventListener,
      TrackingConfig trackingConfig,
      RequestLoader impressionFactory,
      ClockSource clockSource,
      boolean isDccUnlocked)
      throws AdWebViewException {
    // This runs before the flag check, so it happens on both creation paths.
    ConfigKeys.initialize(context);

    if (!WebViewFlags.ADWEBVIEW_FACTORY_ENABLE.getValue().booleanValue()) {
      return newWebViewInternal(
          context,
          creativeType,
          creativeId,
          isRewarded,
          rewardUrlOverride,
          executorHolder,
          versionInfo,
          eventListener,
          trackingConfig,
          impressionFactory,
          clockSource,
          isDccUnlocked);
    }
    AdWebView adWebView;
    try {
      // The result of AdLog.call is cast to AdWebView, so a provider result of another type ends
      // up in the catch below as a ClassCastException, where it is reported and wrapped.
      adWebView =
          (AdWebView) AdLog.call(
              new OverlayWebViewProvider(
                  context,
                  creativeType,
                  creativeId,
                  isRewarded,
                  rewardUrlOverride,
                  executorHolder,
                  versionInfo,
                  null,
                  eventListener,
                  trackingConfig,
                  impressionFactory,
                  clockSource,
                  isDccUnlocked));
    } catch (Throwable e) {
      // Only this path reports the failure before wrapping it; the direct path below only wraps.
      AdsInitializer errorLogger = ServiceLocator.instance.analytics;
      ExceptionReporter.create(errorLogger.appContext, errorLogger.versionInfo)
              .reportException(e, "AdWebViewFactory.newAdWebView2");
      throw new AdWebViewException("Webview initialization failed.", e);
    }
    return adWebView;
  }

  private static AdWebView newWebViewInternal(
      final Context context,
      ParseState creativeType,
      String creativeId,
      boolean isRewarded,
      final boolean rewardUrlOverride,
      ExecutorHolder executorHolder,
      VersionInfo versionInfo,
      ResultListener eventListener,
      TrackingConfig trackingConfig,
      RequestLoader impressionFactory,
      ClockSource clockSource,
      boolean isDccUnlocked) throws AdWebViewException {
    try {
      AdWebView adWebView;
      // The WebView constructor may throw StrictMode violations
      StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
      try {
        // The current policy is copied with disk reads and writes allowed, so setup can touch disk
        // without StrictMode violations. The finally block restores the saved policy even if
        // creation throws.
        StrictMode.setThreadPolicy(
            new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
        AdWebViewImpl internalWebView =
            AdWebViewImpl.create(
                context,
                creativeType,
                creativeId,
                isRewarded,
                rewardUrlOverride,
                executorHolder,
                versionInfo,
                null,
                eventListener,
                trackingConfig,
                impressionFactory,
                clockSource,
                isDccUnlocked);
        adWebView = internalWebView;
        // The web view client comes from the platform object in the service locator and receives
        // the impression factory and the reward URL flag.
        adWebView.setWebViewClient(
            ServiceLocator.instance.platform.createWebViewClient(
                adWebView, impressionFactory, rewardUrlOverride));
        adWebView.setWebChromeClient(new AdWebChromeClient(adWebView));
      } finally {
        StrictMode.setThreadPolicy(threadPolicy);
      }
      return adWebView;
    } catch (Throwable e) {
      throw new AdWebViewException("Webview initialization failed.", e);
    }
  }
}
