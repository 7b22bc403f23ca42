package garteto.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import org.junit.Test;

/**
 * The SDK's ChaCha20-Poly1305 AEAD (AesCipherFactory over ChaCha20Cipher): what it seals opens
 * again with the same key and associated data, and a sealed value with one byte changed is refused.
 */
public class CryptoTest {
    final byte[] key = SecureBytes.randBytes(32);
    final byte[] associatedData = "ad-request".getBytes(StandardCharsets.UTF_8);
    final byte[] plaintext = "a payload longer than one 64-byte ChaCha20 block, so the counter moves on".getBytes(StandardCharsets.UTF_8);

    @Test
    public void sealedValueOpensAgain() throws GeneralSecurityException {
        byte[] sealed = new AesCipherFactory(key).process(plaintext, associatedData);

        assertArrayEquals(plaintext, new AesCipherFactory(key).decrypt(sealed, associatedData));
    }

    @Test
    public void changedByteIsRefused() throws GeneralSecurityException {
        AesCipherFactory aead = new AesCipherFactory(key);
        byte[] sealed = aead.process(plaintext, associatedData);
        sealed[20] ^= 1;

        try {
            aead.decrypt(sealed, associatedData);
            fail("a changed ciphertext byte was accepted");
        } catch (GeneralSecurityException expected) {
        }
    }
}
