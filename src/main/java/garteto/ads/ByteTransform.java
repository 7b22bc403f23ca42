/*
 * Single-method contract that turns one byte array into another and may fail with
 * GeneralSecurityException.
 */
package garteto.ads;

import java.security.GeneralSecurityException;

public interface ByteTransform {
  byte[] transform(byte[] input) throws GeneralSecurityException;
}
