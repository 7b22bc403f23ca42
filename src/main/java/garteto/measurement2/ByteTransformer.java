package garteto.measurement2;

/**
 * Maps a byte array plus two int arguments to a byte array; implementations define what the ints
 * select.
 */
public interface ByteTransformer {
    byte[] transform(byte[] bArr, int i, int i2);
}
