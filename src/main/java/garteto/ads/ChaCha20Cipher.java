/*
 * ChaCha20 form of the shared ChaCha core: it takes a 96-bit nonce as three int words and lays out
 * each 16-word state from the key words, the given offset and the nonce.
 */
package garteto.ads;

import java.security.InvalidKeyException;

public final class ChaCha20Cipher extends ChaChaCore {
    public ChaCha20Cipher(byte[] key, int rounds) throws InvalidKeyException {
        super(key, rounds);
    }

    @Override // garteto.ads.ChaChaCore
    public final int[] buildState(int[] input, int offset) {
        // The length is checked in 32-bit words and reported in bits, so a two-word nonce is
        // rejected as a 64-bit nonce.
        if (input.length != 3) {
            throw new IllegalArgumentException(String.format("ChaCha20 uses 96-bit nonces, but got a %d-bit nonce", Integer.valueOf(input.length << 5)));
        }
        int[] iArr = new int[16];
        ChaChaCore.initState(iArr, keyWords);
        // The offset goes in word 12 and the three nonce words fill words 13 to 15.
        iArr[12] = offset;
        System.arraycopy(input, 0, iArr, 13, input.length);
        return iArr;
    }

    @Override // garteto.ads.ChaChaCore
    public final int nonceSize() {
        return 12;
    }
}
