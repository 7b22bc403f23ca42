package garteto.mediation;

import android.os.Bundle;
import android.view.View;

import garteto.admob.AdRequestConfig;

/**
 * A container class containing basic ad data.
 */
@Deprecated
public class AdResponse {

  public Bundle extras = new Bundle();

  public AdRequestConfig config;

  public boolean enabled;

  public boolean muted;

  /**
   * @param adView the view to be tracked.
   */
  @Deprecated
  public void trackView(View adView) {}
}
