package garteto.ads;

import garteto.admob.AdRequestConfig;

/**
 * Forwards only the video's start, end and pause (codes 1, 4 and 3) to the callbacks.
 */
public final class AdSessionListener extends VideoLifecycleStub {
   public final AdRequestConfig.Callback listener;

   public AdSessionListener(AdRequestConfig.Callback listener) {
      this.listener = listener;
   }

   @Override
   public final void onAdLoaded() {
      this.listener.onVideoStart();
   }

   @Override
   public final void onAdClicked() {
      this.listener.onVideoEnd();
   }

   @Override
   public final void onVideoMute(boolean muted) {
      // not forwarded to the listener
   }

   @Override
   public final void onAdImpression() {
      // not forwarded to the listener
   }

   @Override
   public final void onAdLeftApplication() {
      this.listener.onVideoPause();
   }
}
