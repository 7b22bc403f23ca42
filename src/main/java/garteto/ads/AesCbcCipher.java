package garteto.ads;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A util class for XOR-ing a signature which is then used as a fixed 16 byte AES key.
 * Signatures are expected to decode to 32 bytes.
 *
 * <p>It also contains util methods for encrypting and decrypting using AES cipher. A single
 * shared cipher instance is used for all operations.
 */
public final class AesCbcCipher {
  /**
   * Created lazily under instanceLock and shared by every caller. A cipher holds state between
   * init and doFinal, so use it only while holding cipherLock.
   */
  public static Cipher instance;

  public static final Object cipherLock = new Object();

  public static final Object instanceLock = new Object();

  /**
   * Gets an AES Cbc Pkcs5 padding Cipher instance.
   * @return The cipher instance which is protected in {@code instanceLock}.
   */
  public static Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
    // The lock keeps two threads from each creating an instance.
    synchronized (instanceLock) {
      if (instance == null) {
        instance = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
      }

      return instance;
    }
  }

  /**
   * Decodes a signature so it can be an input to {@code encrypt}.
   *
   * @param signature The signature to XOR-ed.
   * @return Return a XOR-ed version of signature.
   */
  public final byte[] decodeAndXor(String signature) throws ReflectionException {
    // The input must decode to exactly 32 bytes. Bytes 4 to 19 become the key, giving 20 - 4 = 16
    // bytes.
    final int signatureLen = 32;
    final int startByte = 4;
    final int endByte = 20;

    try {
      byte[] base64Key = AdLog.decodeBase64(signature, false);
      if (base64Key.length != signatureLen) {
        throw new ReflectionException();
      }

      // Copies only offsets 4..19, so the 16 bytes returned match the key length that encrypt and
      // decrypt require.
      ByteBuffer buff = ByteBuffer.wrap(base64Key, startByte, endByte - startByte);
      byte[] signatureBytes = new byte[endByte - startByte];
      buff.get(signatureBytes);

      for (int i = 0; i < signatureBytes.length; i++) {
        signatureBytes[i] ^= 0x44;
      }

      return signatureBytes;
    } catch (IllegalArgumentException e) {
      throw new ReflectionException(e);
    }
  }

  /**
   * Encrypts {@code cipherText}.
   *
   * @param signatureBytes The XOR-ed key bytes returned from {@code decodeAndXor}.
   * @param cipherText The bytes which need to be encrypted.
   * @return Returns the IV followed by the encrypted bytes, Base64 encoded.
   * @throws ReflectionException When we fail to encrypt.
   */
  public final String encrypt(byte[] signatureBytes, byte[] cipherText) throws ReflectionException {
    int keyLength = 16;
    if (signatureBytes.length != keyLength) {
      throw new ReflectionException();
    }

    try {
      SecretKeySpec keySpec = new SecretKeySpec(signatureBytes, "AES");
      byte[] encryptedBytes;
      byte[] iv;
      // init, doFinal and getIV must stay in one critical section. Another thread's init between
      // them would change the key or IV used.
      synchronized (cipherLock) {
        // No IV is given, so the cipher picks a random one, which is read back with getIV.
        getCipher().init(Cipher.ENCRYPT_MODE, keySpec, (SecureRandom) null);
        encryptedBytes = getCipher().doFinal(cipherText);
        iv = getCipher().getIV();
      }

      // The layout is IV then ciphertext. For example, a 16-byte IV plus a 20-byte plaintext
      // padded to 32 gives 48 bytes before Base64.
      ByteBuffer output =
          ByteBuffer.allocate(iv.length + encryptedBytes.length);
      // IV is at the top, so store that first.
      output.put(iv);
      output.put(encryptedBytes);
      ((Buffer) output).flip();

      byte[] outputBytes = new byte[output.remaining()];
      output.get(outputBytes);
      return AdLog.encodeBase64(outputBytes, false);
    } catch (NoSuchAlgorithmException
        | InvalidKeyException
        | IllegalBlockSizeException
        | NoSuchPaddingException
        | BadPaddingException e) {
      throw new ReflectionException(e);
    }
  }

  /**
   * Reverses encrypt. The input is Base64 of a 16-byte IV followed by ciphertext, and the key must
   * be 16 bytes.
   */
  public final byte[] decrypt(byte[] signatureBytes, String cipherText) throws ReflectionException {
    int keyLength = 16;
    if (signatureBytes.length != keyLength) {
      throw new ReflectionException();
    }

    try {
      byte[] outputBytes = AdLog.decodeBase64(cipherText, false);
      // If we only have an IV or an empty input, we can't decrypt.
      if (outputBytes.length <= 16) {
        throw new ReflectionException();
      }

      ByteBuffer output = ByteBuffer.allocate(outputBytes.length);
      output.put(outputBytes);
      ((Buffer) output).flip();

      byte[] iv = new byte[16];
      // For example, 48 decoded bytes give a 16-byte IV and 32 ciphertext bytes.
      byte[] encrypted = new byte[outputBytes.length - iv.length];
      output.get(iv);
      output.get(encrypted);

      SecretKeySpec keySpec = new SecretKeySpec(signatureBytes, "AES");
      synchronized (cipherLock) {
        getCipher().init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(iv));
        return getCipher().doFinal(encrypted);
      }
    } catch (NoSuchAlgorithmException
        | InvalidKeyException
        | IllegalBlockSizeException
        | NoSuchPaddingException
        | BadPaddingException
        | InvalidAlgorithmParameterException e) {
      throw new ReflectionException(e);
    } catch (IllegalArgumentException e) {
      throw new ReflectionException(e);
    }
  }
}
