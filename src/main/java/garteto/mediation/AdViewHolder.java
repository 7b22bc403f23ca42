/*
 * A mutable holder of one ad's request config, extras, text fields, images, rating and display
 * flags. All of them are public fields that callers set directly.
 */
package garteto.mediation;

import android.os.Bundle;
import android.view.View;

import java.util.List;
import java.util.Map;

import garteto.admob.AdRequestConfig;
import garteto.nativeads.AdPayloadBase.PayloadFlag;

public class AdViewHolder  {

  public AdRequestConfig adResponse;

  public Object extras;
  public Bundle options = new Bundle();
  public String trackingId;

  public boolean visible;
  public boolean clickable;

  public String name;

  public String body;

  public String headline;

  public String advertiser;

  public String callToAction;

  public String store;

  public String price;

  public String mediaType;

  public PayloadFlag asset;

  public String url;

  /**
   * Holds several image assets, while asset holds a single one.
   */
  public List<PayloadFlag> assets;

  /**
   * A boxed Double, so the rating can be null, unlike the primitive scale.
   */
  public Double rating;

  public float scale;

  public void bindViews(View container, Map<String, View> assetViews, Map<String, View> clickableAssetViews) {
    throw null;
  }
}
