/*
 * Hashes a string's UTF-8 bytes with a message digest and truncates the result to a requested bit
 * length. Whole bytes are kept first. When the length is not a multiple of 8, the kept bytes are
 * shifted right so that only the top bitLength bits remain. All work happens under the inherited
 * lock because the digest object is stored in a field.
 */
package garteto.ads;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class DigestHasher extends MessageDigester {
    public final int byteLength;
    public MessageDigest digest2;
    public final int bitLength;

    public DigestHasher(int bitLength) {
        // Rounds up to whole bytes; for example, 12 bits gives 2 bytes.
        int byteLength = bitLength / 8;
        if (bitLength % 8 > 0) {
            byteLength++;
        }
        this.byteLength = byteLength;
        this.bitLength = bitLength;
    }

    @Override
    public final byte[] hashBytes(String input) {
        synchronized (this.lock) {
            this.digest2 = getDigest();
            // When no digest is available, an empty array is returned.
            if (this.digest2 == null) {
                byte[] bArr = new byte[0];
                return bArr;
            }
            this.digest2.reset();
            this.digest2.update(input.getBytes(Charset.forName("UTF-8")));
            byte[] digest = this.digest2.digest();
            // Keeps at most byteLength bytes; a shorter digest is kept whole.
            int min = digest.length > this.byteLength ? this.byteLength : digest.length;
            byte[] bArr2 = new byte[min];
            System.arraycopy(digest, 0, bArr2, 0, min);
            if (this.bitLength % 8 > 0) {
                long j = 0;
                // Packs the kept bytes big-endian into a long; with more than 8 bytes, the
                // earliest bytes are shifted out.
                for (int i = 0; i < min; i++) {
                    if (i > 0) {
                        j <<= 8;
                    }
                    j += (long) (bArr2[i] & 255);
                }
                // For 12 bits, 2 bytes form 16 bits and are shifted right by 4, which leaves the
                // top 12.
                j >>>= 8 - (this.bitLength % 8);
                // Writes the value back big-endian starting from the last byte, so 0xABCD shifted
                // to 0x0ABC becomes the bytes 0x0A, 0xBC.
                for (int i2 = this.byteLength - 1; i2 >= 0; i2--) {
                    bArr2[i2] = (byte) ((int) (255 & j));
                    j >>>= 8;
                }
            }
            return bArr2;
        }
    }
}
