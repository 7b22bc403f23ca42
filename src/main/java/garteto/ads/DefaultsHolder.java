package garteto.ads;

public final class DefaultsHolder {
   public static final DefaultValues INSTANCE = new DefaultValues();
}
