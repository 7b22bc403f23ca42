/*
 * Shared zero-length byte array; having no elements, it cannot be altered.
 */
package garteto.ads;

public final class EmptyBytes
{
  public static final byte[] EMPTY = new byte[0];
}
