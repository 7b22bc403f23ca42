package garteto.ads;

/**
 * Reads big-endian unsigned values from a byte array, from a position that moves on as it reads.
 */
public final class ParsableBuffer {
    public final byte[] data;
    public int position;

    public ParsableBuffer(byte[] data) {
        this.data = data;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final int readUnsignedByte() {
        return this.data[this.position++] & 0xFF;
    }

    public final long readLong() {
        return ((long) readUnsignedShort() << 48) | ((long) readUnsignedShort() << 32) | ((long) readUnsignedShort() << 16) | readUnsignedShort();
    }

    public final void skip(int bytes) {
        this.position += bytes;
    }

    public final int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    /**
     * Reads an unsigned 32-bit value that must fit an int.
     */
    public final int readUnsignedIntToInt() {
        int value = (readUnsignedByte() << 24) | (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }
}
