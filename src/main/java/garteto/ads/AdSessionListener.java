package garteto.ads;

import garteto.video.VideoPlayback;

/**
 * Forwards only load, click and leave-application events to the callbacks.
 */
public final class AdSessionListener extends VideoLifecycleStub {
   public final VideoPlayback.Callbacks listener;

   public AdSessionListener(VideoPlayback.Callbacks listener) {
      this.listener = listener;
   }

   @Override
   public final void onAdLoaded() {
      this.listener.notifyLoaded();
   }

   @Override
   public final void onAdClicked() {
      this.listener.notifyClicked();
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
      this.listener.notifyLeftApplication();
   }
}
