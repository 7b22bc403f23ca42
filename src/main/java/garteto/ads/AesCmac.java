package garteto.ads;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** AES-CMAC (RFC 4493): a 16-byte tag over the data. */
public final class AesCmac implements ByteTransform {
    public final SecretKeySpec key;
    public final byte[] subKey1;
    public final byte[] subKey2;

    public AesCmac(byte[] key) throws GeneralSecurityException {
        Validators.validateKeySize(key.length);
        this.key = new SecretKeySpec(key, "AES");
        this.subKey1 = doubleBlock(encryptBlock(new byte[16]));
        this.subKey2 = doubleBlock(subKey1);
    }

    @Override
    public byte[] transform(byte[] data) throws GeneralSecurityException {
        int blocks = Math.max(1, (data.length + 15) / 16);
        boolean complete = data.length > 0 && data.length % 16 == 0;
        byte[] last = Arrays.copyOfRange(data, (blocks - 1) * 16, blocks * 16);
        if (!complete) {
            last[data.length - (blocks - 1) * 16] = (byte) 0x80;
        }
        byte[] subKey = complete ? subKey1 : subKey2;
        Cipher cipher = CryptoEngines.CIPHER.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] state = new byte[16];
        for (int block = 0; block < blocks; block++) {
            for (int i = 0; i < 16; i++) {
                state[i] ^= block == blocks - 1 ? (byte) (last[i] ^ subKey[i]) : data[block * 16 + i];
            }
            state = cipher.doFinal(state);
        }
        return state;
    }

    public byte[] encryptBlock(byte[] block) throws GeneralSecurityException {
        Cipher cipher = CryptoEngines.CIPHER.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(block);
    }

    /** Multiplication by x in GF(2^128). */
    public static byte[] doubleBlock(byte[] block) {
        byte[] out = new byte[16];
        for (int i = 0; i < 16; i++) {
            out[i] = (byte) ((block[i] << 1) | (i < 15 ? (block[i + 1] & 0xff) >>> 7 : 0));
        }
        if ((block[0] & 0x80) != 0) {
            out[15] ^= (byte) 0x87;
        }
        return out;
    }
}
