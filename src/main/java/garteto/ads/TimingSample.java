/*
 * Mutable record of start and end times, a state key and a count.
 */
package garteto.ads;

public final class TimingSample {
  public long startTime;
  public long endTime;
  public ByteArrayKey state;
  public int count;
}
