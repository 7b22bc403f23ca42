package garteto.ads;

/**
 * Index over parallel arrays that share their positions with times, searched by time to find the
 * nearest entry whose state has bit 0 set. times must be sorted for the binary searches to work.
 */
public final class SortedLongIndex {
   public final long[] keys;
   public final int[] flags;
   public final int size;
   public final long[] times;
   public final int[] states;
   public final int length;


   public SortedLongIndex(long[] keys, int[] flags, int size, long[] times, int[] states) {
      boolean matches;
      if(flags.length == times.length) {
         matches = true;
      } else {
         matches = false;
      }

      // keys, flags and states must each be exactly as long as times, or construction fails the
      // argument check.
      AdLog.checkArgument(matches);
      if(keys.length == times.length) {
         matches = true;
      } else {
         matches = false;
      }

      AdLog.checkArgument(matches);
      if(states.length == times.length) {
         matches = true;
      } else {
         matches = false;
      }

      AdLog.checkArgument(matches);
      this.keys = keys;
      this.flags = flags;
      this.size = size;
      this.times = times;
      this.states = states;
      // length is taken from keys, which the checks above make equal to the length of every other
      // array.
      this.length = keys.length;
   }

   public final int findLastActive(long time) {
      // The scan starts at the index from binarySearchFloor and walks back; for example, with
      // states {0, 1, 0} and a start at 2, it checks index 2 and then returns 1.
      for(int index = Util.binarySearchFloor(this.times, time, false); index >= 0; --index) {
         int[] stateValues = this.states;
         if((stateValues[index] & 1) != 0) {
            return index;
         }
      }

      // -1 means no entry at or before the start has bit 0 set.
      return -1;
   }

   public final int findFirstActive(long time) {
      // The scan starts at the index from binarySearchCeil and walks forward to the end of times,
      // returning -1 when no later entry has bit 0 set.
      for(int index = Util.binarySearchCeil(this.times, time, true, false); index < this.times.length; ++index) {
         int[] stateValues = this.states;
         if((stateValues[index] & 1) != 0) {
            return index;
         }
      }

      return -1;
   }
}
