package garteto.ads;

import java.security.InvalidKeyException;

/**
 * Creates {@link ChaCha20Cipher} instances for a key.
 */
public final class AesCipherFactory extends CipherKeyBase {

  /**
   * @param key the key used with this factory
   * @throws InvalidKeyException if the {@code key} is not valid
   */
  public AesCipherFactory(byte[] key) throws InvalidKeyException {
    super(key);
  }

  @Override
  public final ChaChaCore createCipher(byte[] key, int counter)
      throws InvalidKeyException {
    return new ChaCha20Cipher(key, counter);
  }
}
