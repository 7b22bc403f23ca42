package garteto.mediation;

import java.util.List;

import garteto.nativeads.AdPayloadBase.PayloadFlag;

/**
 * A container class containing ad data for legacy ads.
 */
@Deprecated
public class LegacyAdData extends AdResponse {
  public List<PayloadFlag> images;
  public PayloadFlag icon;
  public String body;
  public String store;
  public String headline;
  public String advertiser;
  public String callToAction;
  public double starRating;
}
