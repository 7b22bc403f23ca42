package garteto.ads;

/**
 * Holds one shared SharedConstants instance, created when the class loads.
 */
public final class ConstantsHolder3 {
   public static final SharedConstants INSTANCE = new SharedConstants();
}
