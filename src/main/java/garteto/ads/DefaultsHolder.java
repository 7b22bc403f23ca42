package garteto.ads;

public final class DefaultsHolder {
   public static final InterstitialAdTypeProvider INSTANCE = new InterstitialAdTypeProvider();
}
