/*
 * Forwards video lifecycle events to the ad callback held by a native ad's video controller,
 * looking that callback up afresh on every event.
 */
package garteto.ads;

import android.os.RemoteException;

import garteto.admob.AdRequestConfig;

public final class VideoEventForwarder
  extends AdRequestConfig.Callback
{
  public final NativeAdAssets2 controller;
  
  public VideoEventForwarder(NativeAdAssets2 paramNativeAdAssets2)
  {
    this.controller = paramNativeAdAssets2;
  }
  
  /**
   * Returns null when there is no video controller or when fetching the callback throws
   * RemoteException, so callers only need a null check.
   */
  public static IAdCallback getVideoCallbacks(NativeAdAssets2 paramNativeAdAssets2)
  {
    VideoController localVideoController = paramNativeAdAssets2.getVideoController();
    if (localVideoController == null) {
      return null;
    }
    try
    {
      return localVideoController.getCallback();
    }
    catch (RemoteException localRemoteException)
    {
      return null;
    }
  }
  
  @Override
  public final void onVideoEnd()
  {
    IAdCallback localIAdCallback = getVideoCallbacks(this.controller);
    // With no callback, the event is dropped without any log entry.
    if (localIAdCallback == null) {
      return;
    }
    try
    {
      localIAdCallback.onAdClicked();
    }
    catch (RemoteException localRemoteException)
    {
      // A RemoteException from the callback is logged and not rethrown.
      AdLog.error("Unable to call onVideoEnd()", localRemoteException);
    }
  }
  
  @Override
  public final void onVideoStart()
  {
    // Same lookup and null check as onVideoEnd; only the callback method that is invoked differs.
    IAdCallback localIAdCallback = getVideoCallbacks(this.controller);
    if (localIAdCallback == null) {
      return;
    }
    try
    {
      localIAdCallback.onAdLoaded();
    }
    catch (RemoteException localRemoteException)
    {
      AdLog.error("Unable to call onVideoEnd()", localRemoteException);
    }
  }
  
  @Override
  public final void onVideoPause()
  {
    // Same lookup, null check and logging as the other two handlers.
    IAdCallback localIAdCallback = getVideoCallbacks(this.controller);
    if (localIAdCallback == null) {
      return;
    }
    try
    {
      localIAdCallback.onAdLeftApplication();
    }
    catch (RemoteException localRemoteException)
    {
      AdLog.error("Unable to call onVideoEnd()", localRemoteException);
    }
  }
}
