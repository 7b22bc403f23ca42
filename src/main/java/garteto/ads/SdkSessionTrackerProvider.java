/*
 * Provider that builds a new SdkSessionTracker on each get(), taking a fresh value from each of
 * five injected providers at that moment. The constructor arguments follow the fields in their
 * declared order. The timeout Integer is unboxed, so a null from its provider throws
 * NullPointerException.
 */
package garteto.ads;

import android.content.Context;

public final class SdkSessionTrackerProvider implements Provider {

  public final Provider<Context> contextProvider;
  public final Provider<AdWebView> adConfigProvider;
  public final Provider<AdConfig> requestProvider;
  public final Provider<VersionInfo> adapterProvider;
  public final Provider<Integer> timeoutProvider;

  public SdkSessionTrackerProvider(
      Provider<Context> contextProvider,
      Provider<AdWebView> adConfigProvider,
      Provider<AdConfig> requestProvider,
      Provider<VersionInfo> adapterProvider,
      Provider<Integer> timeoutProvider) {
    this.contextProvider = contextProvider;
    this.adConfigProvider = adConfigProvider;
    this.requestProvider = requestProvider;
    this.adapterProvider = adapterProvider;
    this.timeoutProvider = timeoutProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates the arguments left to right, so the nested get() calls run in order: context,
    // then web view, config, version info and timeout last.
    return new SdkSessionTracker(
        contextProvider.get(),
        adConfigProvider.get(),
        requestProvider.get(),
        adapterProvider.get(),
        timeoutProvider.get().intValue());
  }
}
