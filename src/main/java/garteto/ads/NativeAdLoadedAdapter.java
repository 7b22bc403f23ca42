package garteto.ads;

import garteto.nativeads.AdInfo;

public final class NativeAdLoadedAdapter extends UnifiedNativeAdLoadedListenerStub
{
  public final AdInfo.AdInfoListener listener;

  public NativeAdLoadedAdapter(AdInfo.AdInfoListener paramAdInfoListener)
  {
    this.listener = paramAdInfoListener;
  }

  @Override
  public final void onClick(NativeAdInterface paramNativeAdInterface)
  {
    // Each loaded ad is wrapped before it is handed on, so the listener never receives the raw
    // interface.
    this.listener.onLoaded(new UnifiedNativeAdWrapper(paramNativeAdInterface));
  }
}
