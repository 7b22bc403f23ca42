/*
 * Reads bit fields of a given width from a byte array, most significant bit first, keeping a byte
 * position and a bit offset within that byte across calls.
 */
package garteto.ads;

public final class BitReader {
    public byte[] data;
    public int bitOffset;
    public int bytePos;
    public int length;

    public BitReader(byte[] data) {
        this.data = data;
        this.length = data.length;
    }

    // Reads numBits bits, most significant first, and advances the position.
    public final int readBits(int numBits) {
        boolean valid = true;
        if (numBits == 0) {
            return 0;
        }
        int fullBytes = numBits / 8;
        int result = 0;
        int remaining = numBits;
        for (int index = 0; index < fullBytes; index++) {
            int offset = this.bitOffset;
            int value = this.data[this.bytePos];
            if (offset != 0) {
                // When the reader is not byte-aligned, each whole byte spans two source bytes; at
                // offset 3 it takes the low 5 bits of this byte and the top 3 bits of the next.
                value = ((value & 255) << offset) | ((this.data[this.bytePos + 1] & 255) >>> (8 - offset));
            }
            remaining -= 8;
            result |= (value & 255) << remaining;
            this.bytePos++;
        }
        if (remaining > 0) {
            int endBit = this.bitOffset + remaining;
            // The mask keeps only the low remaining bits; for example, remaining 3 gives 255 >> 5
            // = 7.
            byte mask = (byte) (255 >> (8 - remaining));
            // An endBit above 8 means the tail crosses a byte boundary; for offset 6 and remaining
            // 4, endBit is 10, so 2 bits come from this byte and 2 from the next.
            if (endBit > 8) {
                result |= (((this.data[this.bytePos] & 255) << (endBit - 8)) | ((this.data[this.bytePos + 1] & 255) >> (16 - endBit))) & mask;
                this.bytePos++;
            } else {
                result |= ((this.data[this.bytePos] & 255) >> (8 - endBit)) & mask;
                if (endBit == 8) {
                    this.bytePos++;
                }
            }
            this.bitOffset = endBit % 8;
        }
        int pos = this.bytePos;
        // The position must stay inside the array, or sit exactly at its end with offset 0;
        // otherwise checkState receives false.
        if (pos < 0 || this.bitOffset < 0 || this.bitOffset >= 8 || (pos >= this.length && (pos != this.length || this.bitOffset != 0))) {
            valid = false;
        }
        AdLog.checkState(valid);
        return result;
    }
}
