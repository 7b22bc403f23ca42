package garteto.ads;

public final class AdConfigHolder {
   /**
    * Single shared AdConfig, created once when this class loads.
    */
   public static final AdConfig instance = new AdConfig();
}
