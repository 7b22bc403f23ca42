package garteto.ads;

import java.security.GeneralSecurityException;

/**
 * A cipher without authentication: the output carries what decryption needs (such as the IV).
 */
public interface CipherEngine {
    byte[] encrypt(byte[] plaintext) throws GeneralSecurityException;
}
