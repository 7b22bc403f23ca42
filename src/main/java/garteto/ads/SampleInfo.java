package garteto.ads;

/**
 * Where a read sample lies in the data: its size, offset, key and the offset of the next one.
 */
public final class SampleInfo {
    public int size;
    public long offset;
    public ByteArrayKey encryptionKey;
    public long nextOffset;
}
