package garteto.mediation;

import java.util.List;

import garteto.nativeads.AdPayloadBase.PayloadFlag;

/**
 * A container class containing ad data for archived ads.
 */
@Deprecated
public class ArchivedAdResponse extends AdResponse {
  public List<PayloadFlag> images;
  public PayloadFlag icon;
  public String body;
  public String store;
  public String price;
  public String headline;
}
