/*
 * Declares one operation that maps two byte arrays to a byte array and may throw
 * GeneralSecurityException.
 */
package garteto.ads;

import java.security.GeneralSecurityException;

public interface ByteArrayCipher {
    byte[] compute(byte[] first, byte[] second) throws GeneralSecurityException;
}
