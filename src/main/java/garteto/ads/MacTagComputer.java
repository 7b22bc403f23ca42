package garteto.ads;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class MacTagComputer implements AuthenticatedCipher {
    public final CipherEngine cipher;
    public final MacEngine mac;

    public MacTagComputer(CipherEngine cipher, MacEngine mac, int i) {
        this.cipher = cipher;
        this.mac = mac;
    }

    // Encrypts, then appends a MAC over the associated data, the ciphertext and the associated data's bit length.
    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] ciphertext = this.cipher.encrypt(plaintext);
        if (associatedData == null) {
            associatedData = new byte[0];
        }
        byte[] lengthInBits = Arrays.copyOf(ByteBuffer.allocate(8).putLong(associatedData.length * 8L).array(), 8);
        return AdLog.concat(ciphertext, this.mac.computeMac(AdLog.concat(associatedData, ciphertext, lengthInBits)));
    }
}
