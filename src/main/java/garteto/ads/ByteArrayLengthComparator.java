/*
 * Orders byte arrays from shortest to longest by subtracting their lengths; arrays of equal length
 * compare as 0.
 */
package garteto.ads;

import java.util.Comparator;

/**
 *
 * Compares arrays by length.
 *
 */
public final class ByteArrayLengthComparator implements Comparator<byte[]> {
  @Override
  public final int compare(byte[] o1, byte[] o2) {
     return o1.length - o2.length;
  }
}
