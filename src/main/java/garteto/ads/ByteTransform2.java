package garteto.ads;

import java.security.GeneralSecurityException;

/**
 * Transform that maps a byte array and a second byte array input to a byte array.
 */
public interface ByteTransform2 {
  /**
   * Both arrays are inputs, and any failure surfaces as GeneralSecurityException.
   */
  byte[] process(final byte[] data, final byte[] associatedData) throws GeneralSecurityException;
}
