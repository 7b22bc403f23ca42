/*
 * XChaCha20 form of the shared ChaCha core, taking a 192-bit nonce as six int words. For each
 * state it first runs the core on the key and nonce words 0 to 3 to derive an eight-word subkey.
 * It then builds an ordinary state from that subkey, with the offset in word 12, zero in word 13,
 * and nonce words 4 and 5 in words 14 and 15.
 */
package garteto.ads;

import java.security.InvalidKeyException;
import java.util.Arrays;

public final class XChaCha20Cipher extends ChaChaCore {
    public XChaCha20Cipher(byte[] key, int rounds) throws InvalidKeyException {
        super(key, rounds);
    }

    @Override // garteto.ads.ChaChaCore
    public final int[] buildState(int[] input, int offset) {
        // A nonce of any length other than six words, such as a three-word 96-bit one, is
        // rejected.
        if (input.length != 6) {
            throw new IllegalArgumentException(String.format("XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", Integer.valueOf(input.length << 5)));
        }
        int[] iArr = new int[16];
        int[] iArr2 = this.keyWords;
        int[] iArr3 = new int[16];
        // Derive a subkey from the key and the first four nonce words
        ChaChaCore.initState(iArr3, iArr2);
        iArr3[12] = input[0];
        iArr3[13] = input[1];
        iArr3[14] = input[2];
        iArr3[15] = input[3];
        ChaChaCore.shuffleState(iArr3);
        // The subkey is words 0 to 3 and 12 to 15 of the shuffled state; copying words 12 to 15
        // into slots 4 to 7 lets copyOf(8) take all eight words in one call.
        iArr3[4] = iArr3[12];
        iArr3[5] = iArr3[13];
        iArr3[6] = iArr3[14];
        iArr3[7] = iArr3[15];
        ChaChaCore.initState(iArr, Arrays.copyOf(iArr3, 8));
        iArr[12] = offset;
        iArr[13] = 0;
        iArr[14] = input[4];
        iArr[15] = input[5];
        return iArr;
    }

    @Override // garteto.ads.ChaChaCore
    public final int nonceSize() {
        return 24;
    }
}
