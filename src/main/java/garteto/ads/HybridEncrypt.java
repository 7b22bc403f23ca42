package garteto.ads;

import java.security.GeneralSecurityException;

/**
 * Encrypts to the holder of a private key. instance is the one signal payloads are sealed with;
 * it stays null until one is set, and PayloadCipher refuses to seal without it.
 */
public abstract class HybridEncrypt {
    public static volatile HybridEncrypt instance;

    public abstract byte[] encrypt(byte[] plaintext, byte[] contextInfo) throws GeneralSecurityException;
}
