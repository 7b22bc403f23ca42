/*
 * Encrypt-then-MAC: encrypts the plaintext with the cipher engine, then returns the ciphertext
 * followed by a MAC tag.
 */
package garteto.ads;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class MacTagComputer implements ByteTransform2 {
    public final CipherEngine cipher;
    public final ByteTransform mac;

    public MacTagComputer(CipherEngine cipher, ByteTransform mac, int i) {
        this.cipher = cipher;
        this.mac = mac;
    }

    // Encrypts, then appends a MAC over the associated data, the ciphertext and the associated data's bit length.
    @Override
    public final byte[] process(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] ciphertext = this.cipher.encrypt(plaintext);
        if (associatedData == null) {
            // Null associated data is treated as empty, so its length field becomes eight zero
            // bytes.
            associatedData = new byte[0];
        }
        // ByteBuffer writes big-endian; for example, 5 bytes of associated data give 40, stored as
        // seven zero bytes then 0x28.
        byte[] lengthInBits = Arrays.copyOf(ByteBuffer.allocate(8).putLong(associatedData.length * 8L).array(), 8);
        // Output layout is ciphertext then tag; the tag covers associated data, ciphertext and the
        // length field, in that order.
        return AdLog.concat(ciphertext, this.mac.transform(AdLog.concat(associatedData, ciphertext, lengthInBits)));
    }
}
