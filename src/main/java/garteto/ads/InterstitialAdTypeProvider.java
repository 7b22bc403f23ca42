/*
 * Supplies the fixed ad type string "interstitial" through both get and the static method.
 */
package garteto.ads;

public final class InterstitialAdTypeProvider implements Provider {
  public static String getAdType() {
    AdLog.checkNotNull("interstitial", "Cannot return null from a non-@Nullable @Provides method");
    return "interstitial";
  }
  
  @Override
  public final Object get() {
    return getAdType();
  }
}
