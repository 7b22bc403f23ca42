package garteto.ads;

/**
 * Mutable holder for start, end and duration times, a value and a flag.
 */
public final class TimingRecord {
   public long startTime;
   public long endTime;
   public Object value;
   public long duration;
   public boolean flag;
}
