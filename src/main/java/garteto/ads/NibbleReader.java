/*
 * Reads a table of unsigned entries from a buffer, and each call to capacity returns the next one.
 * Entries are 8 or 16 bits wide, and any other width is read as 4-bit halves, two per byte.
 */
package garteto.ads;

public final class NibbleReader implements StreamState {
    public final ParsableBuffer buffer;
    public int lastByte;
    public final int length;
    public int readCount;
    public final int width;

    public NibbleReader(AtomLeaf stcoHeader) {
        this.buffer = stcoHeader.data;
        // Skips the first 12 bytes. The entry width is the low byte of the next 32-bit value, and
        // the entry count follows it.
        this.buffer.setPosition(12);
        this.width = this.buffer.readUnsignedIntToInt() & 255;
        this.length = this.buffer.readUnsignedIntToInt();
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final boolean isFull() {
        return false;
    }

    @Override
    public final int capacity() {
        if (this.width == 8) {
            return this.buffer.readUnsignedByte();
        }
        if (this.width == 16) {
            return this.buffer.readUnsignedShort();
        }
        // 4-bit entries: two per byte, high nibble first
        int i = this.readCount;
        this.readCount = i + 1;
        // An even read count fetches a new byte and returns its high half. An odd count returns
        // the low half of that saved byte, so byte 167 yields 10 and then 7.
        if (i % 2 == 0) {
            this.lastByte = this.buffer.readUnsignedByte();
            return (this.lastByte & 240) >> 4;
        }
        return this.lastByte & 15;
    }
}
