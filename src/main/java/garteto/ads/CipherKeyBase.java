package garteto.ads;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.AEADBadTagException;

/**
 * ChaCha20 with a Poly1305 tag (RFC 8439). process seals to nonce || ciphertext || tag, decrypt
 * opens that and refuses it when any byte changed. Subclasses pick the ChaCha20 variant.
 */
public abstract class CipherKeyBase implements ByteTransform2 {
    public static final int TAG_SIZE = 16;
    public static final BigInteger PRIME = BigInteger.ONE.shiftLeft(130).subtract(BigInteger.valueOf(5));
    public static final BigInteger CLAMP = new BigInteger("0ffffffc0ffffffc0ffffffc0fffffff", 16);

    /** Encrypts from block 1 on. */
    public final ChaChaCore cipher;
    /** Block 0 gives the one-time Poly1305 key. */
    public final ChaChaCore macKeyCipher;

    public CipherKeyBase(byte[] key) throws InvalidKeyException {
        this.cipher = createCipher(key, 1);
        this.macKeyCipher = createCipher(key, 0);
    }

    public abstract ChaChaCore createCipher(byte[] key, int initialCounter) throws InvalidKeyException;

    @Override
    public final byte[] process(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] nonce = new byte[cipher.nonceSize()];
        new SecureRandom().nextBytes(nonce);
        byte[] ciphertext = cipher.process(nonce, plaintext);
        return AdLog.concat(nonce, ciphertext, computeTag(nonce, associatedData, ciphertext));
    }

    public final byte[] decrypt(byte[] sealed, byte[] associatedData) throws GeneralSecurityException {
        int nonceSize = cipher.nonceSize();
        if (sealed.length < nonceSize + TAG_SIZE) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        byte[] nonce = Arrays.copyOf(sealed, nonceSize);
        byte[] ciphertext = Arrays.copyOfRange(sealed, nonceSize, sealed.length - TAG_SIZE);
        byte[] tag = Arrays.copyOfRange(sealed, sealed.length - TAG_SIZE, sealed.length);
        if (!MessageDigest.isEqual(computeTag(nonce, associatedData, ciphertext), tag)) {
            throw new AEADBadTagException("invalid MAC");
        }
        return cipher.process(nonce, ciphertext);
    }

    /** Poly1305 over aad and ciphertext, each padded to 16 bytes, then both lengths. */
    public final byte[] computeTag(byte[] nonce, byte[] associatedData, byte[] ciphertext) {
        byte[] aad = associatedData == null ? new byte[0] : associatedData;
        int aadPadded = (aad.length + 15) / 16 * 16;
        int ciphertextPadded = (ciphertext.length + 15) / 16 * 16;
        ByteBuffer macData = ByteBuffer.allocate(aadPadded + ciphertextPadded + 16).order(ByteOrder.LITTLE_ENDIAN);
        macData.put(aad).position(aadPadded);
        macData.put(ciphertext).position(aadPadded + ciphertextPadded);
        macData.putLong(aad.length).putLong(ciphertext.length);
        return poly1305(Arrays.copyOf(macKeyCipher.keyBlock(nonce, 0), 32), macData.array());
    }

    public static byte[] poly1305(byte[] key, byte[] data) {
        BigInteger r = littleEndian(key, 0, 16).and(CLAMP);
        BigInteger acc = BigInteger.ZERO;
        for (int i = 0; i < data.length; i += 16) {
            int len = Math.min(16, data.length - i);
            acc = acc.add(littleEndian(data, i, len).setBit(8 * len)).multiply(r).mod(PRIME);
        }
        byte[] sum = acc.add(littleEndian(key, 16, 16)).toByteArray();
        byte[] tag = new byte[TAG_SIZE];
        for (int i = 0; i < TAG_SIZE && i < sum.length; i++) {
            tag[i] = sum[sum.length - 1 - i];
        }
        return tag;
    }

    public static BigInteger littleEndian(byte[] bytes, int offset, int length) {
        byte[] bigEndian = new byte[length + 1];
        for (int i = 0; i < length; i++) {
            bigEndian[length - i] = bytes[offset + i];
        }
        return new BigInteger(bigEndian);
    }
}
