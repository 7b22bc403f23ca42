package garteto.ads;

/**
 * TimeSource that always reports the fixed value given at construction, is never empty, and maps
 * any position to 0.
 */
public final class FixedTimeSource implements TimeSource {
   public final long value;


   public FixedTimeSource(long value) {
      this.value = value;
   }

   @Override
   public final long getValue() {
      return this.value;
   }

   @Override
   public final boolean isEmpty() {
      return false;
   }

   @Override
   public final long adjust(long position) {
      return 0L;
   }
}
