/*
 * Immutable pair of an AdInfoParcel request and an integer code, stored as given.
 */
package garteto.ads;

public final class ResponseHolder
{
  public final int code;
  public final AdInfoParcel request;
  
  public ResponseHolder(AdInfoParcel paramAdInfoParcel, int paramInt)
  {
    this.request = paramAdInfoParcel;
    this.code = paramInt;
  }
}
