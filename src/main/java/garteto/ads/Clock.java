/*
 * Supplies the current time in milliseconds and checks timestamps for expiry.
 */
package garteto.ads;

public interface Clock {
  long getTimeMillis();

  boolean isExpired(long timestamp);
}
