/*
 * Forwards a loaded custom template ad to a remote interaction callback. The interactions object
 * becomes a NativeCustomTemplateAdView, and the view's delegate and the given string go to the
 * host reached through the stored flag object.
 */
package garteto.ads;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import garteto.nativeads.AdConstants;

public final class CustomTemplateForwarder extends CustomClickListenerStub
{
  public final AdConstants.AdFlag listener;

  public CustomTemplateForwarder(AdConstants.AdFlag paramAdFlag)
  {
    this.listener = paramAdFlag;
  }

  @Override
  public final void onCustomTemplateAdLoaded(NativeAdInteractions paramNativeAdInteractions, String paramString) {
    AdConstants.AdFlag localAdFlag = this.listener;
    NativeCustomTemplateAdView localNativeCustomTemplateAdView = NativeCustomTemplateAdView.getInstance(paramNativeAdInteractions);
    // The flag must be an AbstractAdViewAdapter.AuX, or this cast throws ClassCastException.
    CustomTemplateHost localCustomTemplateHost = (CustomTemplateHost)((AbstractAdViewAdapter.AuX)localAdFlag).for_;
    // When for_ is null, throw null raises a NullPointerException.
    if (localCustomTemplateHost == null) {
      throw null;
    }if ((localNativeCustomTemplateAdView instanceof NativeCustomTemplateAdView))
      try {
        localCustomTemplateHost.remote.onInteraction(localNativeCustomTemplateAdView.delegate, paramString);
        return;
      } catch (RemoteException localRemoteException) {
        // The remote failure is logged and swallowed, so the caller never sees it.
        AdLog.error("#007 Could not call remote method.", localRemoteException);
        return;
      }
    AdLog.warn("Unexpected native custom template ad type.");
  }
}
