package garteto.ads;

import javax.annotation.Nullable;

/**
 * Holds one string that may be null, set once at construction.
 */
public final class NullableHolder {
   @Nullable
   public final String value;


   public NullableHolder(@Nullable String value) {
      this.value = value;
   }
}
