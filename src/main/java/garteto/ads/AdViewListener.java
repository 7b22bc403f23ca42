/*
 * Callbacks an ad view fires over its life: load and error, open and close, click and impression,
 * expand and collapse, size and window-visibility changes.
 */
package garteto.ads;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Receives events from an ad view.
 */
@ParametersAreNonnullByDefault
public interface AdViewListener {
  void onAdLoaded();

  void onError(String error, String errorDescription);

  void onAdOpened();

  void onAdClosed();

  void onAdClicked();

  void onAdImpression();

  void onAdExpanded();

  void onAdCollapsed();

  void onSizeChanged(int width, int height);

  void onWindowVisibilityChanged(int visibility);
}
