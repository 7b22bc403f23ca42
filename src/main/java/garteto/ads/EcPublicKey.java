package garteto.ads;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-CTR: a random IV of ivSize bytes goes before the ciphertext; the counter block starts as
 * the IV padded with zeros.
 */
public final class EcPublicKey implements CipherEngine {
    public static final ThreadLocal<Cipher> localCipher = new AesCtrCipherThreadLocal();

    public final SecretKeySpec key;
    public final int ivSize;

    public EcPublicKey(byte[] key, int ivSize) throws GeneralSecurityException {
        Validators.validateKeySize(key.length);
        if (ivSize < 12 || ivSize > 16) {
            throw new GeneralSecurityException("invalid IV size");
        }
        this.key = new SecretKeySpec(key, "AES");
        this.ivSize = ivSize;
    }

    @Override
    public byte[] encrypt(byte[] plaintext) throws GeneralSecurityException {
        byte[] iv = SecureBytes.randBytes(ivSize);
        Cipher cipher = localCipher.get();
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(Arrays.copyOf(iv, 16)));
        return AdLog.concat(iv, cipher.doFinal(plaintext));
    }
}
