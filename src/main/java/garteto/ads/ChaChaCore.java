package garteto.ads;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

/**
 * The ChaCha20 stream cipher (RFC 8439). Subclasses lay out the initial state for their nonce
 * size; the block counter starts at initialCounter.
 */
public abstract class ChaChaCore {
    public static final int[] SIGMA = toIntArray("expand 32-byte k".getBytes(StandardCharsets.US_ASCII));

    public final int[] keyWords;
    public final int initialCounter;

    public ChaChaCore(byte[] key, int initialCounter) throws InvalidKeyException {
        if (key.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        this.keyWords = toIntArray(key);
        this.initialCounter = initialCounter;
    }

    public abstract int[] buildState(int[] nonce, int counter);

    public abstract int nonceSize();

    /** XORs the key stream for the nonce into input; the same call encrypts and decrypts. */
    public final byte[] process(byte[] nonce, byte[] input) throws GeneralSecurityException {
        if (nonce.length != nonceSize()) {
            throw new GeneralSecurityException("The nonce length (in bytes) must be " + nonceSize());
        }
        byte[] output = new byte[input.length];
        for (int block = 0; block * 64 < input.length; block++) {
            byte[] keyStream = keyBlock(nonce, initialCounter + block);
            for (int i = block * 64; i < input.length && i < block * 64 + 64; i++) {
                output[i] = (byte) (input[i] ^ keyStream[i - block * 64]);
            }
        }
        return output;
    }

    /** One 64-byte block of key stream. */
    public final byte[] keyBlock(byte[] nonce, int counter) {
        int[] state = buildState(toIntArray(nonce), counter);
        int[] working = state.clone();
        shuffleState(working);
        ByteBuffer out = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < 16; i++) {
            out.putInt(state[i] + working[i]);
        }
        return out.array();
    }

    /** Puts the constants and the eight key words into state[0..11]. */
    public static void initState(int[] state, int[] key) {
        System.arraycopy(SIGMA, 0, state, 0, SIGMA.length);
        System.arraycopy(key, 0, state, SIGMA.length, 8);
    }

    /** The 20 rounds, in place. */
    public static void shuffleState(int[] x) {
        for (int i = 0; i < 10; i++) {
            quarterRound(x, 0, 4, 8, 12);
            quarterRound(x, 1, 5, 9, 13);
            quarterRound(x, 2, 6, 10, 14);
            quarterRound(x, 3, 7, 11, 15);
            quarterRound(x, 0, 5, 10, 15);
            quarterRound(x, 1, 6, 11, 12);
            quarterRound(x, 2, 7, 8, 13);
            quarterRound(x, 3, 4, 9, 14);
        }
    }

    public static void quarterRound(int[] x, int a, int b, int c, int d) {
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 16);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 12);
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 8);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 7);
    }

    public static int[] toIntArray(byte[] input) {
        int[] words = new int[input.length / 4];
        ByteBuffer.wrap(input).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer().get(words);
        return words;
    }
}
