package garteto.ads;

import android.content.Context;

/**
 * Builds a new SdkSessionTracker on each call, reading all five sources again each time.
 */
public final class SdkSessionTrackerProvider implements InstanceSource {

  public final ValueSource<Context> contextProvider;
  public final ValueSource<AdWebView> adConfigProvider;
  public final ValueSource<AdConfig> requestProvider;
  public final ValueSource<VersionDetails> adapterProvider;
  public final ValueSource<Integer> timeoutProvider;

  public SdkSessionTrackerProvider(
      ValueSource<Context> contextProvider,
      ValueSource<AdWebView> adConfigProvider,
      ValueSource<AdConfig> requestProvider,
      ValueSource<VersionDetails> adapterProvider,
      ValueSource<Integer> timeoutProvider) {
    this.contextProvider = contextProvider;
    this.adConfigProvider = adConfigProvider;
    this.requestProvider = requestProvider;
    this.adapterProvider = adapterProvider;
    this.timeoutProvider = timeoutProvider;
  }

  @Override
  public final Object get() {
    return new SdkSessionTracker(
        contextProvider.get(),
        adConfigProvider.get(),
        requestProvider.get(),
        adapterProvider.get(),
        timeoutProvider.get().intValue());
  }
}
