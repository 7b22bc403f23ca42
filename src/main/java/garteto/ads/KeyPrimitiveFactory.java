/*
 * Creates XChaCha20Cipher instances from the material and int it is given; the constructor key
 * goes to CipherKeyBase.
 */
package garteto.ads;

import java.security.InvalidKeyException;

public final class KeyPrimitiveFactory extends CipherKeyBase {

    public KeyPrimitiveFactory(byte[] key) throws InvalidKeyException {
        super(key);
    }

    @Override
    public final ChaChaCore createCipher(byte[] material, int xorKey) throws InvalidKeyException {
        return new XChaCha20Cipher(material, xorKey);
    }
}
