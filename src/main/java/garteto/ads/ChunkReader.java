/*
 * Pairs two tables that are both read from offset 12. valueReader yields one value per entry, and
 * runReader yields runs that begin at given entry numbers. Call advance() before reading value or
 * runLength. It returns false once count entries have been read.
 */
package garteto.ads;

// Walks the chunks of a track, reading each chunk's offset and the run it belongs to.
public final class ChunkReader {
    public final int count;
    public int index;
    public int nextBoundary;
    public final ParsableBuffer runReader;
    public int runsLeft;
    public final boolean wide;
    public long value;
    public int runLength;
    public final ParsableBuffer valueReader;

    public ChunkReader(ParsableBuffer runReader, ParsableBuffer valueReader, boolean wide) {
        this.runReader = runReader;
        this.valueReader = valueReader;
        this.wide = wide;
        valueReader.setPosition(12);
        this.count = valueReader.readUnsignedIntToInt();
        runReader.setPosition(12);
        this.runsLeft = runReader.readUnsignedIntToInt();
        // nextBoundary starts at 0 and index at -1, so the first advance() reads the run this
        // check just began.
        AdLog.checkArgument(runReader.readUnsignedIntToInt() == 1, "first_chunk must be 1");
        this.index = -1;
    }

    public final boolean advance() {
        this.index++;
        if (this.index == this.count) {
            return false;
        }
        long readLong;
        ParsableBuffer bitReader = this.valueReader;
        // wide picks an 8-byte read over a 4-byte read for each value.
        if (this.wide) {
            readLong = bitReader.readLong();
        } else {
            // Two unsigned 16-bit halves are joined into one unsigned 32-bit value; e.g. 0x0001
            // and 0x0002 give 0x00010002.
            readLong = ((long) bitReader.readUnsignedShort() << 16) | bitReader.readUnsignedShort();
        }
        this.value = readLong;
        if (this.index == this.nextBoundary) {
            this.runLength = this.runReader.readUnsignedIntToInt();
            this.runReader.skip(4);
            this.runsLeft--;
            // Run starts are stored 1-based, so subtracting 1 matches the 0-based index. After the
            // last run, -1 never matches again.
            this.nextBoundary = this.runsLeft > 0 ? this.runReader.readUnsignedIntToInt() - 1 : -1;
        }
        return true;
    }
}
