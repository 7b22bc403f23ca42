/*
 * Accepts an int only when CodeTable.Entry.forNumber maps it to a non-null entry; the shared
 * instance serves every caller.
 */
package garteto.ads;

public final class AdCacheChecker implements EnumValidator {
   public static final EnumValidator instance = new AdCacheChecker();

   @Override
   public final boolean isValid(int value) {
      boolean found;
      if(CodeTable.Entry.forNumber(value) != null) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }
}
