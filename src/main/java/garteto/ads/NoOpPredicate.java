package garteto.ads;

/**
 * Accepts an int only when ReportType.forNumber maps it to a non-null constant. INSTANCE is the
 * shared validator.
 */
public final class NoOpPredicate implements EnumValidator {
   public static final EnumValidator INSTANCE = new NoOpPredicate();


   @Override
   public final boolean isValid(int value) {
      return ReportType.forNumber(value) != null;
   }
}
