/*
 * Treats an int as valid when EnumLookup.forNumber maps it to a non-null constant and rejects
 * every other number. One shared INSTANCE is exposed.
 */
package garteto.ads;

public final class EnumVerifier implements EnumValidator {
   public static final EnumValidator INSTANCE = new EnumVerifier();


   @Override
   public final boolean isValid(int number) {
      boolean valid;
      if(EnumLookup.forNumber(number) != null) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }
}
