package garteto.ads;

public final class NoOpPredicate implements EnumValidator {
   public static final EnumValidator INSTANCE = new NoOpPredicate();


   @Override
   public final boolean test(int value) {
      return ReportType.forNumber(value) != null;
   }
}
